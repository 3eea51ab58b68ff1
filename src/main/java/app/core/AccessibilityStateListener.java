package app.core;

import android.view.accessibility.AccessibilityManager;

import com.melsarex.glassfold.MainActivity;

/** Refreshes the activity's state when accessibility services are turned on or off. */
public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityServicesStateChangeListener {
    public final MainActivity activity;

    public AccessibilityStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccessibilityServicesStateChanged(AccessibilityManager manager) {
        if (activity.state != null) activity.state.refresh(activity);
    }
}
