// Stands in for protobuf-lite's DefaultInstanceBasedParser (obfuscated name).
package app.core;

public final class z77 extends LazySchemaParser implements d97 {
    public z77(a87 defaultInstance) {
        super(defaultInstance);
    }
}
