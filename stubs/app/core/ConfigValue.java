// Stands in for Compose's ImageBitmapConfig value class.
package app.core;

public final class ConfigValue {
    public final int value;

    public ConfigValue(int value) {
        this.value = value;
    }
}
