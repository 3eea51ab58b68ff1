// Compose stand-in: a composable lambda's type (obfuscated name): called with (composer, changed) or (scope, composer, changed).
package app.core;

public interface z00 {
    Object k(Object composer, Object changed);

    Object e(Object receiver, Object composer, Object changed);
}
