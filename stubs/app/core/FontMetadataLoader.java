// Stands in for EmojiCompat's font-request metadata loader: its lock and the executor it loads on.
package app.core;

import java.util.concurrent.Executor;

public abstract class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
}
