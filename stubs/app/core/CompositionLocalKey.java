// Compose stand-in: a CompositionLocal under the readable name (see sz2).
package app.core;

public interface CompositionLocalKey {}
