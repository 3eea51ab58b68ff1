// Stands in for protobuf-lite's GeneratedMessageLite.ExtendableMessage as TextPrinter reads it.
package app.core;

public interface ExtendableMessage {
    Object getExtensionValue(int method);
}
