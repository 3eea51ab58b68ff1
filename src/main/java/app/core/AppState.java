package app.core;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardedAd;
import android.content.ComponentName;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.provider.Settings;

import com.melsarex.glassfold.GlassfoldApp;
import com.melsarex.glassfold.overlay.GlassfoldService;

/**
 * The screens' state, made by MainActivity. Other files call it UiState and name the app field
 * app, application or owner: all three hold the GlassfoldApp.
 */
public final class AppState {
    /** The ad unit the first commit names (a placeholder id). */
    private static final String AD_UNIT = "ca-app-pub-0000000000000000/0000000000";

    public final Object app;
    public final Object application;
    public final Object owner;
    public final ThemeState themeState;
    /** Whether Glassfold's accessibility service is on, read again on each refresh. */
    public final MutableState serviceEnabled = new MutableState(false);
    /** Whether the device reports a hinge the effect can follow (read again when the setup screens open). */
    public final MutableState supportState = new MutableState(false);
    /** The signed-in account's email (the "account_email" preference), null while signed out. */
    public final MutableState signedInEmail;
    /** Whether the Pro access held is a trial. */
    public final MutableState trialActive;

    public AppState(GlassfoldApp app) {
        this.app = app;
        this.application = app;
        this.owner = app;
        this.themeState = new ThemeState(app.getPrefs().prefs);
        checkSupport();
        this.signedInEmail = new MutableState(app.getPrefs().prefs.getString("account_email", null));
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

    /** Whether the user has Pro: a valid entitlement. */
    public boolean isPro() {
        return ((GlassfoldApp) app).getEntitlement().isEntitled();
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

    /**
     * Shows a rewarded ad; once it was watched the reward (for effect, or none) is claimed from the
     * backend. The callback learns the outcome; an ad that fails to load grants nothing.
     */
    public void showAd(Activity activity, String effect, AdCallback callback) {
        GlassfoldApp glassfoldApp = (GlassfoldApp) app;
        RewardedAd.load(activity, AD_UNIT, new RewardedAd.LoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                ad.show(activity, (amount, type) -> Coroutines.launch(glassfoldApp.scope, null, null, new RewardTask(AppState.this, effect, callback), 3));
            }

            @Override
            public void onAdFailedToLoad(String error) {
                callback.onResult(false);
            }
        });
    }

    /** Whether Pro is unlocked (a valid entitlement). */
    public boolean isUnlocked() {
        return ((GlassfoldApp) application).getEntitlement().isEntitled();
    }

    /** A free effect is always unlocked; a Pro effect needs Pro, or to be the catalog's free effect of the moment. */
    public boolean isUnlocked(EffectInfo effect) {
        return !effect.pro || isUnlocked() || ((GlassfoldApp) application).getProEffects().isFreeEffectUnlocked(effect.id);
    }

    public boolean isSupported() {
        return (Boolean) supportState.getValue();
    }

    public void checkSupport() {
        SensorManager sensors = (SensorManager) ((Context) application).getSystemService(Context.SENSOR_SERVICE);
        supportState.setValue(sensors != null && sensors.getDefaultSensor(Sensor.TYPE_HINGE_ANGLE) != null);
    }

    /** The device has a hinge angle sensor. */
    public boolean isFoldable() {
        SensorManager sensors = (SensorManager) ((Context) application).getSystemService(Context.SENSOR_SERVICE);
        return sensors != null && sensors.getDefaultSensor(Sensor.TYPE_HINGE_ANGLE) != null;
    }

    public boolean isPaid() {
        return isPremium();
    }

    /** Setup has succeeded once the effect's accessibility service is on. */
    public Boolean setupResult() {
        return (Boolean) serviceEnabled.getValue();
    }
}
