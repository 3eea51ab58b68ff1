// Stands in for protobuf-lite's DefaultInstanceBasedParser.
package app.core;

public class LazySchemaParser implements SchemaParser {
    public LazySchemaParser(MessageBase defaultInstance) {
    }
}
