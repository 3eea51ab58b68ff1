// Stands in for Compose animation's AnimationSpec.
package app.core;

public interface EffectSpec {
    Effect create(EffectContext context);
}
