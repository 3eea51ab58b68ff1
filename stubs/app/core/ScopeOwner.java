// Compose stand-in: the composition that owns a RecomposeScope and recomposes it when invalidated.
package app.core;

public interface ScopeOwner {
    void invalidate(Object scope, Object instance);
}
