// Stands in for protobuf-lite's GeneratedMessageLite under the name ConfigMessage uses.
package app.core;

public abstract class GeneratedMessage extends MessageBase {
    public abstract Object dynamicMethod(int method, GeneratedMessage argument);

    /**
     * Registers nothing here; protobuf-lite keeps it in its default-instance map.
     */
    public static void registerDefaultInstance(Class<?> type, GeneratedMessage defaultInstance) {
    }

    public static GeneratedMessage parsePartialFrom(GeneratedMessage defaultInstance, CodedInput input, ExtensionRegistry registry) {
        throw new UnsupportedOperationException();
    }

    public y77 createBuilder() {
        throw new UnsupportedOperationException();
    }
}
