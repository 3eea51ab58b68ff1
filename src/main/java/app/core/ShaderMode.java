package app.core;

/**
 * How the wallpaper frame is painted: an animated original shader, a still artwork, or a photo
 * with tilt parallax.
 */
public enum ShaderMode {
    ORIGINAL,
    ART,
    PHOTO
}
