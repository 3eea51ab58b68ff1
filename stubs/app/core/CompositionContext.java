// Compose stand-in: another name for the composition locals map (j72).
package app.core;

public interface CompositionContext {}
