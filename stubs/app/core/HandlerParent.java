// Stands in for the resolver type WrappedHandler passes to its base.
package app.core;

public interface HandlerParent {
}
