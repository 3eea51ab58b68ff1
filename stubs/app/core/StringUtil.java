// Stands in for kotlin.text.StringsKt (split, isBlank) under another name; hands on to StringOps.
package app.core;

import java.util.List;

public final class StringUtil extends TextOps {
    public static List split(CharSequence text, String[] delimiters, int limit) {
        return StringOps.split(text, delimiters, limit);
    }

    public static boolean isBlank(CharSequence text) {
        return StringOps.isBlank(text);
    }
}
