// Stands in for javax.inject's Provider as Dagger's DoubleCheck wraps it.
package app.core;

public interface InstanceSource extends ScopedSource {
}
