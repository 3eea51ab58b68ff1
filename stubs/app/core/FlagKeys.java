// Stand-in for Google Mobile Ads' feature flags used by the Play Store overlay.
package app.core;

public final class FlagKeys {
    public static final FlagKey LMD_SESSION_TOKEN = new FlagKey("gads:lmd_overlay_session_token:enabled", Boolean.FALSE);

    public static FlagKey appSwitchedFlag;
    public static FlagKey volumeEnabled;
    public static FlagKey volumeCacheMs;
    public static FlagKey measurementUrlMarker;
    public static FlagKey randomParamName;
    public static FlagKey signalParamName;

    private FlagKeys() {
    }
}
