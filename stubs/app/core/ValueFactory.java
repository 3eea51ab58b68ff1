// Stands in for a dependency-injection factory (Dagger's Factory): it makes a value on get().
package app.core;

public interface ValueFactory extends ValueProvider {
}
