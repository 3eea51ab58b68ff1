// Stands in for an R8-outlined string concatenation of three parts.
package app.core;

public final class MathUtils {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Moves base by fraction of the way from current toward target (outlined tilt smoothing). */
    public static float lerp(float target, float current, float fraction, float base) {
        return base + (target - current) * fraction;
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

    /** One step of a generated hashCode: (acc + value's hash) times the multiplier. */
    public static int combine(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** Compose's outlined node step: keeps the key hash in the slot just read and sets it on the node. */
    public static void updateKeyHash(int hash, bz0 composer, int value, ze setter) {
        composer.k0(hash);
        NodeSetter.set(setter, composer, value);
    }

    /** withTransform's outlined finally: the canvas restored, then the kept size put back. */
    public static void restoreState(DrawContext context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }

    public static String concatInt(String text, int value) {
        return text + value;
    }
}
