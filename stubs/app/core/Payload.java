// Stands in for a protobuf oneof case type named in ProtoRecord's schema.
package app.core;

public final class Payload {
}
