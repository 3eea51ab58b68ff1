// Stands in for Google UMP's consent-info update request, run on the SDK's executor.
package app.core;

import android.app.Activity;

public final class Provider implements Runnable {
    public final ConsentInfoHolder holder;
    public final Activity activity;
    public final PendingAction params;
    public final ConsentInfoHolder.UpdateSuccess onSuccess;
    public final ConsentInfoHolder.UpdateFailure onFailure;
    public final int kind;

    public Provider(ConsentInfoHolder holder, Activity activity, PendingAction params, ConsentInfoHolder.UpdateSuccess onSuccess, ConsentInfoHolder.UpdateFailure onFailure, int kind) {
        this.holder = holder;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            holder.update(activity, params, onSuccess, onFailure);
        } catch (RuntimeException e) {
            onFailure.onConsentInfoUpdateFailure(String.valueOf(e.getMessage()));
        }
    }
}
