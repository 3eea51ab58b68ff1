// Stands in for protobuf-lite's GeneratedMessageLite.Builder under another name.
package app.core;

public class MessageBuilder extends y77 {
    public MessageBuilder(BuilderParent defaultInstance) {
        super(defaultInstance);
    }
}
