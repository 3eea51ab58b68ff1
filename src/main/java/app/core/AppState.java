package app.core;

import android.app.Activity;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.melsarex.glassfold.GlassfoldApp;
import com.melsarex.glassfold.overlay.GlassfoldService;

/**
 * The screens' state, made by MainActivity. Other files call it UiState and name the app field
 * app, application or owner: all three hold the GlassfoldApp.
 */
public final class AppState {
    public final Object app;
    public final Object application;
    public final Object owner;
    public final ThemeState themeState;
    /** Whether Glassfold's accessibility service is on, read again on each refresh. */
    public final MutableState serviceEnabled = new MutableState(false);
    /** The signed-in account's email (the "account_email" preference), null while signed out. */
    public final MutableState signedInEmail;
    /** Whether the Pro access held is a trial. */
    public final MutableState trialActive;

    public AppState(GlassfoldApp app) {
        this.app = app;
        this.application = app;
        this.owner = app;
        this.themeState = new ThemeState((SharedPreferences) app.getPrefs().prefs);
        this.signedInEmail = new MutableState(((SharedPreferences) app.getPrefs().prefs).getString("account_email", null));
        Entitlement entitlement = app.getEntitlement().getValidEntitlement();
        this.trialActive = new MutableState(entitlement != null && entitlement.trial);
    }

    /** Pro, by the entitlement's own check. */
    public boolean isPremium() {
        return ((GlassfoldApp) app).getEntitlement().isEntitled();
    }

    /** A valid Pro entitlement is held (a subscription or a trial of it). */
    public boolean hasSubscription() {
        return ((GlassfoldApp) app).getEntitlement().getValidEntitlement() != null;
    }

    /** The Samsung fold wallpaper service is on this device. */
    public boolean supportsSamsungExtras() {
        try {
            ((GlassfoldApp) app).getPackageManager().getPackageInfo("com.samsung.android.wallpaper.live", 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Reads again what may have changed while the app was away (on resume and when accessibility services change). */
    public void refresh(Activity activity) {
        themeState.reload();
        String enabled = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        String service = new ComponentName(activity, GlassfoldService.class).flattenToString();
        boolean on = false;
        if (enabled != null) {
            for (String part : enabled.split(":")) {
                if (part.equalsIgnoreCase(service)) on = true;
            }
        }
        serviceEnabled.setValue(on);
    }
}
