package app.core;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScope;

/**
 * The app's analytics (built with the backend client and scope): each event goes to the log and to
 * Firebase Analytics, with the install id. Built with the context alone it is the ads object, which
 * holds the consent information and whether the ads SDK was started.
 */
public final class Telemetry implements Analytics {
    private static final String TAG = "Telemetry";

    public final Context context;
    public final ValueProvider installId;
    public Object consent;
    public Object adsStarted = new AtomicBoolean(false);
    /** True once the ads SDK has started (consent allowed ads); the home screen's banner waits for it. */
    public final MutableState adsReady = new MutableState(false);

    public Telemetry(Context context, HttpClient api, CoroutineScope scope, ValueProvider installId) {
        this.context = context;
        this.installId = installId;
    }

    public Telemetry(Context context) {
        this(context, null, null, null);
    }

    public void logEvent(String name, Map params) {
        Log.i(TAG, name + " " + params);
        Bundle bundle = new Bundle();
        for (Object entry : params.entrySet()) {
            Map.Entry field = (Map.Entry) entry;
            bundle.putString(String.valueOf(field.getKey()), String.valueOf(field.getValue()));
        }
        Object id = installId == null ? null : installId.get();
        if (id != null) bundle.putString("install_id", (String) id);
        FirebaseAnalytics.getInstance(context).logEvent(name, bundle);
    }

    @Override
    public void log(String name, Map<String, ?> params) {
        logEvent(name, params);
    }
}
