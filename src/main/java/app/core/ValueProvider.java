/*
 * Supplier-style interface whose single get() takes no arguments and returns an Object.
 */
package app.core;

public interface ValueProvider {
    Object get();
}
