// Stands in for a compiled suspend lambda over a preferences store (kind 7: all its preferences as a map).
package app.core;

import kotlin.jvm.functions.Function2;

public final class e6 implements Function2<Object, Object, Object> {
    public final sb1 store;
    public final int kind;

    public e6(sb1 store, Object continuation, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return store.data().a();
    }
}
