// Stands in for protobuf-lite's GeneratedMessageLite under the name ProtoRecord uses.
package app.core;

public abstract class BaseMessage extends MessageBase {
    public abstract Object dispatch(int method);

    public static void registerDefault(Class<?> type, BaseMessage defaultInstance) {
    }

    public y77 newMutable() {
        throw new UnsupportedOperationException();
    }
}
