// Stands in for a compiled suspend lambda over a preferences store (kind 14: stores a value under a key, giving the new preferences).
package app.core;

import kotlin.jvm.functions.Function2;

public final class n0 implements Function2<Object, Object, Object> {
    public final sb1 store;
    public final PrefKey key;
    public final Object value;
    public final int kind;

    public n0(sb1 store, PrefKey key, Object value, Object continuation, int kind) {
        this.store = store;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return store.a(prefs -> {
            ((at1) prefs).e(key, value);
            return null;
        });
    }
}
