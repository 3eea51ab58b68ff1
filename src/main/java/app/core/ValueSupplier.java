/*
 * Shared m13 whose get returns field v of a p13 built around a new j24, cast to b24.
 */
package app.core;

import app.core.b24;
import app.core.j24;
import app.core.m13;
import app.core.p13;

public final class ValueSupplier implements m13 {
    public final p13 holder = new p13(new j24());
    public static final ValueSupplier INSTANCE = new ValueSupplier();

    public ValueSupplier() {
    }

    @Override
    public final Object get() {
        return (b24) this.holder.v;
    }
}
