package app.core;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/**
 * The app's analytics (built with the backend client and scope): each event goes to the log and to
 * Firebase Analytics, with the install id.
 */
public final class Telemetry implements Analytics {
    private static final String TAG = "Telemetry";

    public final Context context;
    public final ValueProvider installId;

    public Telemetry(Context context, HttpClient api, CoroutineScope scope, ValueProvider installId) {
        this.context = context;
        this.installId = installId;
    }

    public void logEvent(String name, Map params) {
        Log.i(TAG, name + " " + params);
        Bundle bundle = new Bundle();
        for (Object entry : params.entrySet()) {
            Map.Entry field = (Map.Entry) entry;
            bundle.putString(String.valueOf(field.getKey()), String.valueOf(field.getValue()));
        }
        Object id = installId.get();
        if (id != null) bundle.putString("install_id", (String) id);
        FirebaseAnalytics.getInstance(context).logEvent(name, bundle);
    }

    @Override
    public void log(String name, Map<String, ?> params) {
        logEvent(name, params);
    }
}
