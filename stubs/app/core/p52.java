// Compose stand-in: the snapshot state implementation's type (obfuscated name).
package app.core;

public interface p52 extends gz2 {}
