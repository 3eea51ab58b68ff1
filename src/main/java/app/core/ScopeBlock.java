/*
 * Holds the arguments of one navigationHost call and replays them when it is invoked with a
 * composer.
 */
package app.core;

import com.melsarex.glassfold.MainActivity;
import kotlin.jvm.functions.Function2;

/** The restart block of MainActivity.navigationHost: composes it again with the same arguments. */
public final class ScopeBlock implements Function2 {
    public final MainActivity activity;
    public final AppNavController controller;
    public final String startRoute;
    public final int changed;
    public final int kind;

    public ScopeBlock(MainActivity activity, AppNavController controller, String startRoute, int changed, int kind) {
        this.activity = activity;
        this.controller = controller;
        this.startRoute = startRoute;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The flags are the stored changed value with bit 0 set. The changedNow argument is not
        // read, and the composer must be a StepContext.
        activity.navigationHost(controller, startRoute, (StepContext) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
