// Stands in for Compose text's selection handle position source (DispatchFunction kind 5).
package app.core;

public interface PositionSource {
    long position();
}
