package app.core;

import androidx.compose.ui.unit.IntSize;
import kotlin.Unit;

/** The tutorial card's onSizeChanged: keeps the measured card height for its placement. */
public final class CardHeightLambda implements xx0 {
    public final m52 height;
    public final int kind;

    public CardHeightLambda(m52 height, int kind) {
        this.height = height;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        height.i((int) (((IntSize) size).packedValue & 0xffffffffL));
        return Unit.INSTANCE;
    }
}
