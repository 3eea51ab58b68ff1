// Stands in for a Compose semantics property key.
package app.core;

public final class Key {
    public final String name;

    public Key(String name) {
        this.name = name;
    }
}
