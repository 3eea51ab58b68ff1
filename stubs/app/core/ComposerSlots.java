// Compose stand-in: holder of Composer.Empty.
package app.core;

public final class ComposerSlots {
    public static final EmptySlot EMPTY = x77.INSTANCE;

    ComposerSlots() {}
}
