// Compose stand-in: Modifier.Companion, the empty modifier (obfuscated name).
package app.core;

public final class kq1 extends Modifier {
    public static final kq1 a = new kq1();

    private kq1() {}
}
