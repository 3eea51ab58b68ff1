/*
 * Each invoke builds a fresh UpdateController for the held MainActivity, and that constructor
 * registers a new install listener with its own manager.
 */
package app.core;

import com.melsarex.glassfold.MainActivity;

/** Makes the activity's UpdateController on first use. */
public final class UpdateControllerFactory implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final MainActivity activity;

    public UpdateControllerFactory(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return new UpdateController(activity);
    }
}
