// Stands in for the ads SDK's flag reader.
package app.core;

public interface FlagReader {
    Object read(FlagKey key);

    Object getValue(FlagKey key);
}
