// Stand-in for Google Mobile Ads' Play Store overlay session: app id or session token.
package app.core;

public final class SessionInfo {
    public final String appId;
    public final String sessionToken;

    public SessionInfo(String appId, String sessionToken) {
        this.appId = appId;
        this.sessionToken = sessionToken;
    }
}
