// Stands in for the companion holder of Guava's ImmutableList (obfuscated name).
package app.core;

public final class om6 {
}
