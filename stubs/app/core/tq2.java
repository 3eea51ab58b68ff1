// Compose stand-in: Modifier.semantics (obfuscated name); the stand-in's views carry no semantics tree.
package app.core;

public final class tq2 {
    private tq2() {}

    public static nq1 a(nq1 modifier, boolean mergeDescendants, xx0 properties) {
        return modifier;
    }
}
