// Stands in for the data type a library Filter samples.
package app.core;

public interface DataChunk {
}
