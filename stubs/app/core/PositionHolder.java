// Stands in for Media3's PositionHolder.
package app.core;

public final class PositionHolder {
    public long position;
}
