// Stand-in for Google Mobile Ads' feature flags used by the Play Store overlay.
package app.core;

public final class FlagKeys {
    public static final FlagKey LMD_SESSION_TOKEN = new FlagKey("gads:lmd_overlay_session_token:enabled", Boolean.FALSE);

    public static FlagKey appSwitchedFlag;

    private FlagKeys() {
    }
}
