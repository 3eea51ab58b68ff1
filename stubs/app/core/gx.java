// Stands in for kotlin.ranges.ClosedFloatingPointRange<Float> under its obfuscated name.
package app.core;

public final class gx extends FloatRange {
    public gx(float start, float endInclusive) {
        super(start, endInclusive);
    }
}
