// Stands in for kotlin.text.StringsKt.take.
package app.core;

public final class TextUtil extends TextOps {
    public static String take(String text, int count) {
        return kotlin.text.StringsKt.take(text, count);
    }
}
