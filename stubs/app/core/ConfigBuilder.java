// Stands in for protobuf-lite's generated Builder of ConfigMessage.
package app.core;

public final class ConfigBuilder extends MessageBuilder {
    public ConfigBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
