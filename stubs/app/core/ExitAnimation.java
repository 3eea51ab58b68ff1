// Stands in for Compose animation's ExitTransition.
package app.core;

public abstract class ExitAnimation {
}
