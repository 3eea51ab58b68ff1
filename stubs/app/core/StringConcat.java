// Stands in for an R8-outlined string concatenation: builder + number + suffix.
package app.core;

public final class StringConcat {
    public static String suffixed(int value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }
}
