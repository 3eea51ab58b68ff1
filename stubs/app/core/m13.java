// Stands in for Guava's Supplier (obfuscated name).
package app.core;

public interface m13 {
    Object get();
}
