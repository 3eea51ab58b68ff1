// Compose stand-in: a measure policy type (see MeasurePolicy).
package app.core;

public interface yk2 {}
