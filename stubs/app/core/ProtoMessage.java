// Stands in for protobuf-lite's GeneratedMessageLite under the name ConfigProto and ProtoDefaults use.
package app.core;

public abstract class ProtoMessage extends MessageBase {
    public abstract Object dynamicMethod(int method, ProtoMessage argument);

    public static void registerDefaultInstance(Class<?> type, ProtoMessage defaultInstance) {
    }

    public static y77 newBuilder() {
        throw new UnsupportedOperationException();
    }

    public void setValue(String value) {
        throw new UnsupportedOperationException();
    }
}
