/*
 * Effect spec holding a start value, end value and optional target; create turns it into a
 * RangeAnimation, and equals and hashCode cover all three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class RangeEffect implements EffectSpec {
    public final float endValue;

    public final float startValue;

    public final Object target;

    public RangeEffect(Object target) {
        // Defaults to start 1.0 and end 1500.0.
        this(1.0f, 1500.0f, target);
    }

    public RangeEffect(float start, float end, Object target) {
        this.startValue = start;
        this.endValue = end;
        this.target = target;
    }

    @Override
    public final Effect create(EffectContext context) {
        Object target = this.target;
        // A null target stays null; otherwise context.converters converts it and the result is
        // cast to AnimVector.
        return new RangeAnimation(this.startValue, this.endValue, target == null ? null : (AnimVector) context.converters.convert(target));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof RangeEffect) {
            RangeEffect rangeEffect = (RangeEffect) other;
            if (rangeEffect.startValue == this.startValue && rangeEffect.endValue == this.endValue && Intrinsics.areEqual(rangeEffect.target, this.target)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object target = this.target;
        int hashCode = target != null ? target.hashCode() : 0;
        // Feeds startValue and the target hash (0 for null) times 31 to MathUtils.combine, then
        // adds the hash of endValue.
        return Float.hashCode(this.endValue) + MathUtils.combine(this.startValue, hashCode * 31, 31);
    }
}
