// Stands in for javax.inject's Provider as Dagger's DoubleCheck implements it.
package app.core;

public interface ScopedSource {
    Object get();
}
