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
}
