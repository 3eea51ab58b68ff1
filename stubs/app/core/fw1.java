// Compose stand-in: NavigatorProvider (obfuscated name).
package app.core;

public final class fw1 {}
