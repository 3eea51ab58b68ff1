// Stands in for the ads SDK's flag store singletons (not the app's settings).
package app.core;

public abstract class AppSettings {
    public static AppSettings instance;
    public static FlagStore settings;
    public FlagReader flags;
}
