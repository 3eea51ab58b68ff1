// Compose stand-in: Shape (see CornerShape).
package app.core;

public interface ct2 {}
