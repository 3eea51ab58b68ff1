// Compose stand-in: another name for Modifier.
package app.core;

public interface nq1 {}
