// Stands in for Google UMP's ConsentInformation: the consent status kept between starts, and whether ads may be requested.
package app.core;

public final class ConsentState {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    public final Object lock = new Object();
    public final ConsentInfoHolder client;
    public boolean requested;
    public PendingAction params;

    public ConsentState(ConsentInfoHolder client) {
        this.client = client;
    }

    public int getConsentStatus() {
        return client.storedStatus();
    }

    /** Ads may be requested once consent was obtained or is not required where the device is. */
    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == OBTAINED || status == NOT_REQUIRED;
    }
}
