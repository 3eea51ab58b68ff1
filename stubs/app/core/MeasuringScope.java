// Compose stand-in: MeasureScope.
package app.core;

public interface MeasuringScope {}
