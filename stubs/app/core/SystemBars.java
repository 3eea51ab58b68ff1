// Stands in for androidx.activity's EdgeToEdge: the styler chosen once for this platform.
package app.core;

public final class SystemBars {
    public static SystemBarsStyler styler;

    private SystemBars() {}
}
