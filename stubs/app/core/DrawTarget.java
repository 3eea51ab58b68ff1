// Compose stand-in: ContentDrawScope.
package app.core;

public interface DrawTarget {}
