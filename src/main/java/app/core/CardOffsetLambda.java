package app.core;

/** The tutorial card's offset { IntOffset(0, top) }: the card's top in whole pixels, packed x high, y low. */
public final class CardOffsetLambda implements xx0 {
    public final float top;
    public final int kind;

    public CardOffsetLambda(float top, int kind) {
        this.top = top;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object density) {
        return (long) Math.round(top) & 0xffffffffL;
    }
}
