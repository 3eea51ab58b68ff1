// Compose stand-in: NavBackStackEntry (obfuscated name): the route and the arguments its pattern took from it.
package app.core;

import android.os.Bundle;

public final class iu1 {
    /** The destination: the route string. */
    public final Object w;
    public final String route;
    public final Bundle arguments = new Bundle();

    iu1(String route) {
        this.route = route;
        this.w = route;
    }

    public String getArgument(String name) {
        return arguments.getString(name);
    }
}
