// Stands in for a library's supplier interface (get() answers a boxed value) that Tracker implements.
package app.core;

public interface BooleanSource {
    Object get();
}
