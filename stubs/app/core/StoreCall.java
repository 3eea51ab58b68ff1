// Stand-in for Google Mobile Ads' queued Play Store call.
package app.core;

public final class StoreCall implements Runnable {
    private final ShowRequestTask task;

    public StoreCall(int kind, StoreConnection store, ShowRequestTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
