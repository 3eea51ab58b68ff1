// Stands in for an obfuscated library class that IndexDefaults constructs when it loads.
package app.core;

public final class os1 {
    public os1(int value) {
    }
}
