// Stands in for the source type a library result names.
package app.core;

public interface SourceBase {
}
