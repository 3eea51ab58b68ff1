// Stands in for protobuf-lite's GeneratedMessageLite (obfuscated name).
package app.core;

public abstract class a87 extends MessageBase {
    public abstract Object v(int method, a87 argument);

    public static void t(Class<?> type, a87 defaultInstance) {
    }
}
