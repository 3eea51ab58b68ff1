/*
 * Holds one log tag, built once at class load by WorkLogger prefixing "WorkerWrapper".
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class WorkerTags {
    public static final String TAG;

    static {
        String tag = WorkLogger.tagWithPrefix("WorkerWrapper");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(...)");
        TAG = tag;
    }
}
