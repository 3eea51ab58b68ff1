// Stands in for an R8-outlined string build: builder + number + closing char.
package app.core;

public final class StringBuilders {
    public static String appendAndClose(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }
}
