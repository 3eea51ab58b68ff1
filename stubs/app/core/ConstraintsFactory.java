// Compose stand-in: Constraints(minWidth, maxWidth, minHeight, maxHeight).
package app.core;

public final class ConstraintsFactory {
    private ConstraintsFactory() {}

    public static PackedConstraints create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return new PackedConstraints(PackedConstraints.pack(minWidth, maxWidth, minHeight, maxHeight));
    }
}
