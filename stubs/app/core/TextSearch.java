// Stands in for kotlin.text.StringsKt.contains under the name ConfigLambda uses.
package app.core;

public final class TextSearch {
    public static boolean includes(String text, String other, boolean ignoreCase) {
        return TextOps.contains(text, other, ignoreCase);
    }
}
