// Stands in for a protobuf message held in ProtoRecord's oneof.
package app.core;

public final class PayloadMessage {
    private static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();

    public static PayloadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
