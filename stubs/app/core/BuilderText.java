// Stands in for an R8-outlined string build: builder + text + suffix.
package app.core;

public final class BuilderText {
    public static String finish(StringBuilder builder, String text, String suffix) {
        return builder.append(text).append(suffix).toString();
    }
}
