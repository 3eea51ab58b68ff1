// Compose stand-in: the node's init callback (obfuscated name of NodeInit).
package app.core;

public final class q9 extends NodeInit {
    static final q9 INSTANCE = new q9();

    private q9() {}
}
