// Stands in for a library transport's default backend options.
package app.core;

public final class BackendDefaults {
    public static final BackendOptions OPTIONS = new BackendOptions();

    private BackendDefaults() {
    }
}
