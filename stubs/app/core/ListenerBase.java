// Stands in for the ads SDK's AdListener.
package app.core;

public abstract class ListenerBase {
    public abstract void onAdClicked();

    public abstract void onAdClosed();

    public abstract void onAdFailedToLoad(Message error);

    public abstract void onAdImpression();

    public abstract void onAdLoaded();

    public abstract void onAdOpened();
}
