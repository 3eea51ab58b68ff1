// Compose stand-in: RowScope, the receiver of a row's content (a button's label).
package app.core;

public final class RowScope {
    static final RowScope INSTANCE = new RowScope();

    private RowScope() {}
}
