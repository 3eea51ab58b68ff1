// Stands in for the ads SDK's runtime singletons (its clock).
package app.core;

public abstract class AppRuntime {
    public static AppRuntime instance;
    public Object clock;
}
