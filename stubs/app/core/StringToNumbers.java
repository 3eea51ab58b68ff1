// Stands in for kotlin.text's number screening (the test behind toFloatOrNull/toDoubleOrNull).
package app.core;

public final class StringToNumbers {
    public static boolean isNumeric(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text) != null;
    }
}
