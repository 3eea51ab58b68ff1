// Stands in for a library handler that ForwardingListener passes positions to.
package app.core;

public interface PositionHandler {
    void onPosition(PositionSource source, int position);
}
