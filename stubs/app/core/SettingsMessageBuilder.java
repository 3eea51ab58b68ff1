// Stands in for protobuf-lite's generated Builder of SettingsMessage.
package app.core;

public final class SettingsMessageBuilder extends MessageBuilder {
    public SettingsMessageBuilder(a87 defaultInstance) {
        super(defaultInstance);
    }
}
