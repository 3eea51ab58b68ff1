// Stands in for an R8-outlined string concatenation of three parts.
package app.core;

public final class MathUtils {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static int methodIndex(int method) {
        return method - 1;
    }

    public static int getMethodKind(int method) {
        return method - 1;
    }

    public static String prefixed(int value, String prefix, StringBuilder builder) {
        builder.append(prefix);
        builder.append(value);
        return builder.toString();
    }

    public static String appendWithSuffix(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
