// Compose stand-in: a composable lambda's type (obfuscated name): called with (composer, changed) or (scope, composer, changed).
package app.core;

public interface z00 extends by0, cy0 {}
