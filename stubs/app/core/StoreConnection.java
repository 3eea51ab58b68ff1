// Stand-in for Google Mobile Ads' Play Store service connection: runs submitted calls in the background.
package app.core;

public final class StoreConnection {
    public void submit(Runnable call) {
        AdExecutors.background.execute(call);
    }
}
