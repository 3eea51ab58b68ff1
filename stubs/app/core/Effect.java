// Stands in for Compose animation's VectorizedAnimationSpec.
package app.core;

public interface Effect {
}
