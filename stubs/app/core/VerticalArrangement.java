// Compose stand-in: Arrangement.Vertical (see aj).
package app.core;

public interface VerticalArrangement {}
