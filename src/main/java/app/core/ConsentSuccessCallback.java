package app.core;

import android.app.Activity;

/**
 * After the consent information is up to date: the consent form is shown if one is required, then
 * onConsent gets whether ads may be requested, and the ads SDK starts once if they may.
 */
public final class ConsentSuccessCallback implements ConsentInfoHolder.UpdateSuccess {
    public final Activity activity;
    public final AdsManager ads;
    public final UnaryFunction onConsent;
    public final int kind;

    public ConsentSuccessCallback(Activity activity, AdsManager ads, UnaryFunction onConsent, int kind) {
        this.activity = activity;
        this.ads = ads;
        this.onConsent = onConsent;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentState consent = ads.consent;
        consent.client.loadAndShowFormIfRequired(activity, error -> {
            boolean allowed = consent.canRequestAds();
            onConsent.invoke(allowed);
            if (allowed && ads.adsStarted.compareAndSet(false, true)) {
                new Thread(new DispatchTask(1, ads)).start();
            }
        });
    }
}
