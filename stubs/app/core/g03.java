// Stands in for kotlin.text.StringsKt (removePrefix, isBlank) under an obfuscated name; hands on to kotlin-stdlib.
package app.core;

public final class g03 {
    public static String w0(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static boolean t0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
