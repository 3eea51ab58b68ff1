// Stands in for EmojiCompat's default config loader: the context it looks the font provider up in.
package app.core;

import android.content.Context;

public final class EmojiConfigLoader {
    public final Context context;

    public EmojiConfigLoader(Context context) {
        this.context = context;
    }
}
