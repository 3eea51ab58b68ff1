// Stands in for EmojiCompat's loader callback that reports to the outer callback and ends the executor.
package app.core;

import java.util.concurrent.ThreadPoolExecutor;

public final class LoaderCallback {
    public final CallbackUtils callback;
    public final ThreadPoolExecutor executor;

    public LoaderCallback(CallbackUtils callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
