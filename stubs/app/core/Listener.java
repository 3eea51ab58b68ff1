// Stands in for a filter a listener entry applies (DispatchFunction kind 21).
package app.core;

public interface Listener {
    boolean matches(Object value);
}
