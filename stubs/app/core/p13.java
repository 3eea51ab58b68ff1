// Stands in for Guava's Suppliers.ofInstance holder (obfuscated name).
package app.core;

public final class p13 {
    public final Object v;

    public p13(Object instance) {
        this.v = instance;
    }
}
