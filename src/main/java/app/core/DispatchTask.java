package app.core;

import com.google.android.gms.ads.MobileAds;

/** Background work started from MainActivity, chosen by kind. */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object receiver;

    public DispatchTask(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // Starts the ads SDK once consent allows ads.
                MobileAds.initialize(((AdsManager) receiver).context);
                ((AdsManager) receiver).adsReady.setValue(true);
                break;
            default:
                // On resume: loads the wireless-debugging pairing state, which the app's prompts read.
                AdbController.INSTANCE.attach((android.content.Context) receiver);
                break;
        }
    }
}
