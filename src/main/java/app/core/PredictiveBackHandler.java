/*
 * Registers a back callback with an OnBackInvokedDispatcher when enabled and unregisters it when
 * disabled, tracking registration in a flag so repeated calls with the same value do nothing.
 */
package app.core;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class PredictiveBackHandler extends BackHandlerBase {
    public boolean registered;
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public final OnBackInvokedCallback callback;

    public PredictiveBackHandler(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        // Only API level 33 exactly gets SimpleBackCallback; every other level, newer ones
        // included, gets AnimatedBackCallback.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            callback = new SimpleBackCallback(1, this);
        } else {
            callback = new AnimatedBackCallback(this);
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        OnBackInvokedCallback callback = this.callback;
        OnBackInvokedDispatcher dispatcher = this.dispatcher;
        if (enabled && !this.registered) {
            // The priority given at construction is used for every registration.
            dispatcher.registerOnBackInvokedCallback(this.priority, callback);
            this.registered = true;
        } else if (!enabled && this.registered) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
            this.registered = false;
        }
    }
}
