// Stands in for the protobuf enum ProtoRecord stores by number.
package app.core;

public final class Index {
    public int value;
}
