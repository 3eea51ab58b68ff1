// Stands in for the source handle a library result holds.
package app.core;

public interface SourceHandle extends SourceBase {
}
