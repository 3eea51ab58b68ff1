// Stands in for the sink handle a library result holds.
package app.core;

public interface SinkHandle {
}
