// Compose stand-in: NavInflater (obfuscated name); the stand-in's graphs are built in code, never inflated.
package app.core;

public final class qv1 {}
