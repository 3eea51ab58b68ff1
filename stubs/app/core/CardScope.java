// Compose stand-in: ColumnScope as a card's content receives it (see sy).
package app.core;

public final class CardScope extends sy {
    public static final CardScope INSTANCE = new CardScope();

    private CardScope() {}
}
