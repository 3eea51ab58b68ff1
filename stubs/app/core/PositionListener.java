// Stands in for a library listener of positions.
package app.core;

public interface PositionListener {
    void onPosition(PositionSource source, int position);
}
