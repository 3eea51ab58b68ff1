package app.core;

import kotlin.Pair;
import kotlin.Unit;

/**
 * The tutorial overlay's two fixed blocks: kind 4 is the dim's graphicsLayer, drawn offscreen
 * (compositing strategy 1) so that its hole stays clear; kind 5 is the card's transition, a fade
 * in together with a fade out.
 */
public final class TutorialLayerLambda implements xx0 {
    public final int kind;

    public TutorialLayerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 4) {
            ((GraphicsLayer) scope).compositingStrategy = 1;
            return Unit.INSTANCE;
        }
        return new Pair(ComposeDefaults.defaultEnter(null, 1), ComposeDefaults.defaultExit(null, 1));
    }
}
