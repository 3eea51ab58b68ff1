// Stands in for two library parts under one name: EmojiCompat's metadata loader callback and WorkManager's cancel helper.
package app.core;

public abstract class CallbackUtils {
    public abstract void onFailed(Throwable throwable);

    public static void cancelWork(WorkManagerHandle manager, String workSpecId) {
        manager.cancelWorkById(workSpecId);
    }
}
