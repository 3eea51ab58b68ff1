// Stands in for the library base class of WrappedHandler.
package app.core;

public abstract class HandlerBase {
    protected HandlerBase(HandlerParent parent) {
    }
}
