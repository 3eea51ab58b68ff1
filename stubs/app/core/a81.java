// Compose stand-in: an animated State (obfuscated name).
package app.core;

public interface a81 extends gz2 {}
