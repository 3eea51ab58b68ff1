// Compose stand-in: Composer.Empty, the value of a remembered slot that holds nothing yet.
package app.core;

public final class x77 implements EmptyValue, EmptyMarker, EmptySlot {
    public static final x77 INSTANCE = new x77();

    private x77() {}

    @Override
    public String toString() {
        return "Empty";
    }
}
