// Compose stand-in: Arrangement (obfuscated name); only the space between children is kept.
package app.core;

public final class aj implements VerticalArrangement {
    static final aj PACKED = new aj(0);

    final float spacing;

    aj(float spacing) {
        this.spacing = spacing;
    }

    static float spacingOf(Object arrangement) {
        return arrangement instanceof aj ? ((aj) arrangement).spacing : 0;
    }
}
