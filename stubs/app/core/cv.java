// Compose stand-in: a graphics layer's outline holder (obfuscated name); the stand-in's views keep no outline.
package app.core;

public final class cv {
    public cv() {}
}
