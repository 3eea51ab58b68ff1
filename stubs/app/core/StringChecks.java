// Stands in for kotlin.text.StringsKt.startsWith.
package app.core;

public final class StringChecks extends TextOps {
    public static boolean startsWith(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }
}
