// Stands in for Guava's AbstractMapBasedMultimap (obfuscated name).
package app.core;

public abstract class kn6 {
}
