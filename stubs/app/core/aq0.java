// Compose stand-in: a fill modifier (obfuscated name of FillModifier).
package app.core;

public final class aq0 extends FillModifier {
    aq0(boolean width, boolean height, float fraction) {
        super(width, height, fraction);
    }
}
