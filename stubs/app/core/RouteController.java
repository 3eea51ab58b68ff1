// Compose stand-in: NavHostController as rememberNavController gives it (see hv1).
package app.core;

import android.content.Context;

public final class RouteController extends AppNavController {
    public RouteController(Context context) {
        super(context);
    }
}
