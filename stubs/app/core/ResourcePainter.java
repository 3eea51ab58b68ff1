// Compose stand-in: painterResource's painter: a drawable resource id.
package app.core;

public final class ResourcePainter {
    final int id;

    ResourcePainter(int id) {
        this.id = id;
    }
}
