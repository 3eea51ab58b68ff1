// Stands in for Compose's LayoutCoordinates: a node's place, asked here only for its parent's.
package app.core;

public interface LayoutCoords {
    LayoutCoords parentCoords();
}
