// Stands in for Play Core's AppUpdateManager: update info from the store stand-in, listeners, and the update flows started.
package app.core;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class UpdateManagerWrapper {
    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;

    public final Context context;
    public final UpdateService service;
    public final ListenerRegistry listeners = new ListenerRegistry();
    /** The update types of the flows started, in order. */
    public final List<Integer> startedFlows = new ArrayList<>();

    public UpdateManagerWrapper(Context context) {
        this.context = context;
        this.service = new UpdateService(context);
    }

    public synchronized void registerListener(AppUpdateListener listener) {
        listeners.register(listener);
    }

    /** startUpdateFlowForResult: false when the info does not allow this update type. */
    public boolean startUpdateFlow(AppUpdateInfo info, Activity activity, int type) {
        if (info == null || !info.isUpdateTypeAllowed(type)) return false;
        startedFlows.add(type);
        return true;
    }

    public void completeUpdate() {
        listeners.publish(4);
    }
}
