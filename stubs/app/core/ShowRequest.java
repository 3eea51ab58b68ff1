// Stand-in for Google Mobile Ads' Play Store overlay display request.
package app.core;

public final class ShowRequest {
    public String sessionToken;
}
