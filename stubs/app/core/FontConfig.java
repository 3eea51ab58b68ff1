// Stands in for EmojiCompat's config: its metadata loader.
package app.core;

public class FontConfig {
    public final MetadataLoader loader;

    public FontConfig(MetadataLoader loader) {
        this.loader = loader;
    }
}
