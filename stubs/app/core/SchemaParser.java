// Stands in for protobuf-lite's Parser.
package app.core;

public interface SchemaParser {
}
