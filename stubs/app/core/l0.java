// Stands in for a compiled suspend lambda over a preferences store (kind 25: the long stored under a key, 0 when unset).
package app.core;

import kotlin.jvm.functions.Function2;

public final class l0 implements Function2<Object, Object, Object> {
    public final sb1 store;
    public final PrefKey key;
    public final int kind;

    public l0(sb1 store, PrefKey key, Object continuation, int kind) {
        this.store = store;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return SharedUtils.readOrDefault(store.data(), key, 0L);
    }
}
