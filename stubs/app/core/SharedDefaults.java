// Stands in for a library holder of a shared default that FlagDefaults reads when it loads.
package app.core;

public final class SharedDefaults {
    public static int VALUE;
}
