// Stands in for a library transport's binding of a chosen backend to its options.
package app.core;

public final class BackendBinding {
    public final Object backend;
    public final BackendOptions options;

    public BackendBinding(Object backend, BackendOptions options) {
        this.backend = backend;
        this.options = options;
    }
}
