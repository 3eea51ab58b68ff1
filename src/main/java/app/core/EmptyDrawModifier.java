/*
 * Provides a shared a22 whose a ignores every argument except target and just calls its e.
 */
package app.core;

import app.core.a22;
import app.core.b22;
import app.core.kw;
import app.core.mw2;
import app.core.qi;
import app.core.sh2;

public final class EmptyDrawModifier extends a22 {
    public static final EmptyDrawModifier EMPTY;

    static {
        // Built once in the static initializer, so every use of EMPTY sees the same object.
        EMPTY = new EmptyDrawModifier(0, 0, 3);
    }

    @Override 
    public final void a(kw scope, qi target, mw2 measurer, sh2 holder, b22 params) {
        target.e();
    }

    public EmptyDrawModifier(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
