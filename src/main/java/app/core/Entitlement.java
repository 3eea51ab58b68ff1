package app.core;

/**
 * One signed entitlement as the backend issued it for this device. Times are epoch milliseconds;
 * expiresAt is null when the entitlement does not expire, and scope non-null limits what it grants.
 */
public final class Entitlement {
    public final boolean pro;
    public final boolean trial;
    public final Long expiresAt;
    public final long validUntil;
    public final String deviceId;
    public final String productId;
    public final String scope;

    public Entitlement(boolean pro, boolean trial, Long expiresAt, long validUntil, String deviceId, String productId, String scope) {
        this.pro = pro;
        this.trial = trial;
        this.expiresAt = expiresAt;
        this.validUntil = validUntil;
        this.deviceId = deviceId;
        this.productId = productId;
        this.scope = scope;
    }
}
