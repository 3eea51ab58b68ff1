// Stands in for Play services' TaskExecutors.
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskThreads {
    public static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);
}
