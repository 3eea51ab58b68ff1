// Stands in for protobuf-lite's Parser (obfuscated name).
package app.core;

public interface d97 extends SchemaParser {
}
