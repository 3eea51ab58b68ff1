package app.core;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/** The ads object: holds the consent information and whether the ads SDK was started. */
public final class AdsManager {
    public final Context context;
    public ConsentState consent;
    public final AtomicBoolean adsStarted = new AtomicBoolean(false);
    /** True once the ads SDK has started (consent allowed ads); the home screen's banner waits for it. */
    public final MutableState adsReady = new MutableState(false);

    public AdsManager(Context context) {
        this.context = context;
    }
}
