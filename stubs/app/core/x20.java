// Compose stand-in: ComposeUiNode's constructor (obfuscated name of NodeFactory).
package app.core;

public final class x20 extends NodeFactory {
    static final x20 INSTANCE = new x20();

    private x20() {}
}
