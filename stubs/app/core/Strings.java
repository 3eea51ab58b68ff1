// Stands in for Kotlin's string helpers (StringsKt) and outlined string building under another name.
package app.core;

public final class Strings {
    private Strings() {
    }

    public static String concat(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }

    /** stringResource(id), as the account section calls it. */
    public static String stringResource(int id, Composer composer) {
        return StringResources.get(id, composer);
    }

    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) return false;
        }
        return true;
    }

    public static String substringAfter(String text, String delimiter) {
        int i = text.indexOf(delimiter);
        return i < 0 ? text : text.substring(i + delimiter.length());
    }
}
