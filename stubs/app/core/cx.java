// Compose stand-in: the room (in dp) a scrolling container's clip leaves across its axis for the shadows of its items.
package app.core;

public final class cx {
    private cx() {}

    public static final float a = 30f;
}
