// Stands in for EmojiCompat's metadata repo loader.
package app.core;

public interface MetadataLoader {
    void load(LoaderCallback callback);
}
