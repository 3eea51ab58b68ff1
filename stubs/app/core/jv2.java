// Compose stand-in: the size modifiers (obfuscated name).
package app.core;

public final class jv2 {
    /** Modifier.fillMaxWidth() */
    public static final aq0 a = new aq0(true, false, 1f);

    private jv2() {}

    /** Modifier.fillMaxSize(fraction) */
    public static nq1 b(float fraction) {
        return new aq0(true, true, fraction);
    }

    /** height(dp) */
    public static nq1 e(nq1 modifier, float dp) {
        return Modifier.of(modifier).with(Modifier.HEIGHT, dp, 0, 0, 0, null);
    }

    /** size(dp) */
    public static nq1 h(nq1 modifier, float dp) {
        return Modifier.of(modifier).with(Modifier.WIDTH, dp, 0, 0, 0, null).with(Modifier.HEIGHT, dp, 0, 0, 0, null);
    }

    /** width(dp) */
    public static nq1 k(nq1 modifier, float dp) {
        return Modifier.of(modifier).with(Modifier.WIDTH, dp, 0, 0, 0, null);
    }
}
