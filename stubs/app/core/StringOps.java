// Stands in for kotlin.text.StringsKt (split with a limit, isBlank).
package app.core;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringOps extends TextOps {
    public static List split(CharSequence text, String[] delimiters, int limit) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
