// Stands in for protobuf-lite's message type as a Builder receives it.
package app.core;

public interface BuilderParent {
}
