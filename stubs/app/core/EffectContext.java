// Stands in for Compose animation's TwoWayConverter holder (what an animation spec is vectorized against).
package app.core;

public final class EffectContext {
    /** TwoWayConverter.convertToVector. */
    public interface Converters {
        Object convert(Object value);
    }

    public final Converters converters;

    public EffectContext(Converters converters) {
        this.converters = converters;
    }
}
