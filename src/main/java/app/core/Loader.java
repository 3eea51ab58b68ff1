/*
 * One method that produces a LoadResult and may fail with LoadException.
 */
package app.core;

public interface Loader {
  LoadResult load()
      throws LoadException;
}
