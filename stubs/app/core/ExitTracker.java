// Stands in for a library part that logs leaving the app; nothing here runs it.
package app.core;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public final class ExitTracker {
    public static String pendingTarget;
    public static String pendingReason;
    public static final Set<String> activeKeys = new HashSet<>();

    private ExitTracker() {
    }

    public static boolean isLocked(Context context) {
        throw new UnsupportedOperationException("ExitTracker is not provided here");
    }

    public static boolean logExit(Context context, String message, boolean force) {
        throw new UnsupportedOperationException("ExitTracker is not provided here");
    }
}
