// Stands in for the type of a local a suspend frame keeps across a suspension.
package app.core;

public interface StateSnapshot {
}
