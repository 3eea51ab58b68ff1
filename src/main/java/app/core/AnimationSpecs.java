/*
 * Exposes EASING, a provided local whose default value comes from FactoryLambda(27).
 */
package app.core;

public abstract class AnimationSpecs {

    public static final ProvidableLocal EASING = new ProvidableLocal(new FactoryLambda(27));
}
