// Stands in for the binding a HostController holds.
package app.core;

public final class BindingSet {
    public final BindingSource source;
    public final BindingTarget target;
    public final BindingOptions options;

    public BindingSet(BindingSource source, BindingTarget target, BindingOptions options) {
        this.source = source;
        this.target = target;
        this.options = options;
    }
}
