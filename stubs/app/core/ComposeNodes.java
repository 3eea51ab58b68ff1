// Compose stand-in: ComposeUiNode's companion, only touched.
package app.core;

public final class ComposeNodes {
    public static final ComposeNodes companion = new ComposeNodes();

    private ComposeNodes() {}
}
