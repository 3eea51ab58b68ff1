// Stands in for kotlin.Unit under its obfuscated name: the Unit object itself.
package app.core;

public final class he3 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private he3() {
    }
}
