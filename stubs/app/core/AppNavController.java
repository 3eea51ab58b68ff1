// Compose stand-in: NavHostController under the name MainActivity uses (see hv1).
package app.core;

import android.content.Context;

public class AppNavController extends hv1 {
    public AppNavController(Context context) {
        super(context);
    }
}
