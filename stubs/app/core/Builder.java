// Stands in for protobuf-lite's generated Builder of ProtoRecord.
package app.core;

public final class Builder extends MessageBuilder {
    public Builder(ProtoRecord defaultInstance) {
        super(defaultInstance);
    }
}
