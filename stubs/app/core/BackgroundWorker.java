// Stands in for WorkManager's Worker: a unit of background work built with (Context, WorkerParams).
package app.core;

import android.content.Context;

public abstract class BackgroundWorker {
    public enum Result { SUCCESS, RETRY, FAILURE }

    public final Context context;
    public final WorkerParams params;

    protected BackgroundWorker(Context context, WorkerParams params) {
        this.context = context;
        this.params = params;
    }

    public abstract Result doWork();
}
