// Compose stand-in: ComposeUiNode's companion, only touched.
package app.core;

public final class UiNode {
    public static final UiNode COMPANION = new UiNode();

    private UiNode() {}
}
