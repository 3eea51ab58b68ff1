// Compose stand-in: State (obfuscated name).
package app.core;

public interface gz2 extends State {}
