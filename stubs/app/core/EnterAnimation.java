// Stands in for Compose animation's EnterTransition.
package app.core;

public abstract class EnterAnimation {
}
