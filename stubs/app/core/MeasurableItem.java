// Compose stand-in: Measurable.
package app.core;

public interface MeasurableItem {}
