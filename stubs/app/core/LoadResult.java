// Stands in for the result type of a library Loader.
package app.core;

public interface LoadResult {
}
