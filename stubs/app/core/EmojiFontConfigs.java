// Stands in for EmojiCompat's default config factory, which finds a downloadable emoji font provider; nothing here runs it.
package app.core;

import android.content.Context;

public final class EmojiFontConfigs {
    private EmojiFontConfigs() {
    }

    public static FontConfig create(Context context) {
        throw new UnsupportedOperationException("EmojiCompat's config factory is not provided here");
    }
}
