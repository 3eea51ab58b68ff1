// Stands in for kotlin.text.CharsKt.checkRadix under an obfuscated name.
package app.core;

public final class my4 {
    public static int v(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
