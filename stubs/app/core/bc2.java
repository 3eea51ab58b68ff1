// Compose stand-in: the outlined "set key hash, then init" node step (obfuscated name).
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class bc2 {
    private bc2() {}

    public static void t(int hash, bz0 composer, ze setter, bz0 composer2, q9 init) {
        NodeSetter.set(setter, composer, hash);
    }

    /** String concatenation (Intrinsics.stringPlus). */
    public static String z(String first, String second) {
        return first + second;
    }

    public static int B(int method) {
        return method - 1;
    }
}
