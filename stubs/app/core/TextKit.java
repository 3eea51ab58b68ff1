// Stands in for kotlin.text.StringsKt.endsWith under the name UiHelpers uses.
package app.core;

public final class TextKit {
    public static boolean endsWith(CharSequence text, String suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }
}
