package app.core;

import android.app.Activity;

/** The activity's in-app update manager and its install-state listener (finishes a downloaded update). */
public final class UpdateController {
    private static final int DOWNLOADED = 11;

    public final Activity activity;
    public final UpdateManagerWrapper manager;
    public final AppUpdateListener listener;

    public UpdateController(Activity activity) {
        this.activity = activity;
        this.manager = new UpdateManagerWrapper(activity.getApplicationContext());
        this.listener = status -> {
            if (status == DOWNLOADED) manager.completeUpdate();
        };
        manager.registerListener(listener);
    }
}
