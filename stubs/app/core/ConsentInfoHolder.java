// Stands in for Google UMP's SDK core: answers consent-info updates and consent forms on this machine.
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Here no consent form can be fetched: the device is answered as being outside the regions where
 * consent is required (status NOT_REQUIRED), which UMP keeps between starts like the real SDK.
 */
public final class ConsentInfoHolder {
    /** OnConsentInfoUpdateSuccessListener. */
    public interface UpdateSuccess {
        void onConsentInfoUpdateSuccess();
    }

    /** OnConsentInfoUpdateFailureListener. */
    public interface UpdateFailure {
        void onConsentInfoUpdateFailure(String error);
    }

    /** OnConsentFormDismissedListener: error is null when the form was not needed or was answered. */
    public interface FormDismissed {
        void onConsentFormDismissed(String error);
    }

    private static ConsentInfoHolder instance;

    public final Context context;
    public final Executor executor;
    public final LazyProvider consentProvider;

    private ConsentInfoHolder(Context context) {
        this.context = context;
        Handler main = new Handler(Looper.getMainLooper());
        this.executor = main::post;
        this.consentProvider = new LazyProvider(() -> new ConsentState(this));
    }

    public static synchronized ConsentInfoHolder from(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ConsentInfoHolder(context.getApplicationContext());
        }
        return instance;
    }

    private SharedPreferences store() {
        return context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
    }

    int storedStatus() {
        return store().getInt("status", ConsentState.UNKNOWN);
    }

    /** requestConsentInfoUpdate's work: the region's answer is stored, then the success listener runs. */
    public void update(Activity activity, PendingAction params, UpdateSuccess onSuccess, UpdateFailure onFailure) {
        if (storedStatus() == ConsentState.UNKNOWN) {
            store().edit().putInt("status", ConsentState.NOT_REQUIRED).apply();
        }
        onSuccess.onConsentInfoUpdateSuccess();
    }

    /** loadAndShowConsentFormIfRequired: a form is shown only while consent is required; none is then. */
    public void loadAndShowFormIfRequired(Activity activity, FormDismissed onDismissed) {
        if (storedStatus() == ConsentState.REQUIRED) {
            onDismissed.onConsentFormDismissed("No consent form is available on this device.");
            return;
        }
        onDismissed.onConsentFormDismissed(null);
    }
}
