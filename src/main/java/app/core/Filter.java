/*
 * Contract to sample one byte, cut a range and copy itself.
 */
package app.core;

public interface Filter {
  public abstract byte sample(DataChunk chunk, int index);

  public abstract DataChunk apply(DataChunk chunk, int start, int end);

  public abstract Filter copy();
}
