// Compose stand-in: Shape (see CornerShape).
package app.core;

public interface tk2 {}
