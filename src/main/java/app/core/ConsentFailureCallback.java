package app.core;

/** The consent information could not be updated: onConsent gets what was known before. */
public final class ConsentFailureCallback implements ConsentInfoHolder.UpdateFailure {
    public final int kind;
    public final UnaryFunction onConsent;
    public final AdsManager ads;

    public ConsentFailureCallback(int kind, UnaryFunction onConsent, AdsManager ads) {
        this.kind = kind;
        this.onConsent = onConsent;
        this.ads = ads;
    }

    @Override
    public void onConsentInfoUpdateFailure(String error) {
        onConsent.invoke(ads.consent.canRequestAds());
    }
}
