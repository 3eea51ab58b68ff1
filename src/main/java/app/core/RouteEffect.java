/*
 * Runs as an effect: if MainActivity holds a pending route, it navigates there and then clears it.
 */
package app.core;

import com.melsarex.glassfold.MainActivity;
import kotlin.jvm.functions.Function2;

/** The pending-route effect: moves the nav controller to the route a push asked for, once. */
public final class RouteEffect implements Function2 {
    public final MainActivity activity;
    public final hv1 controller;
    public final int kind;

    public RouteEffect(MainActivity activity, hv1 controller, Object completion, int kind) {
        this.activity = activity;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object route = activity.pendingRoute.getValue();
        if (route != null) {
            controller.navigate((String) route);
            // The route is cleared after navigating, so a later run of this effect does not push
            // the same route again. A null route does nothing.
            activity.pendingRoute.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
