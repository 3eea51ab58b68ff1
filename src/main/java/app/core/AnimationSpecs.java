package app.core;

public abstract class AnimationSpecs {

    /**
     * The factory is built once, when the class is initialised.
     */
    public static final ReferenceFactory EASING = new ReferenceFactory(new FactoryLambda(27));
}
