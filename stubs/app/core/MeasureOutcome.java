// Compose stand-in: MeasureResult.
package app.core;

public interface MeasureOutcome {}
