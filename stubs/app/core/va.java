// Stands in for a compiled preferences edit (kind 3: the global heartbeat time becomes the given millis).
package app.core;

import kotlin.jvm.functions.Function1;

public final class va implements Function1<Object, Object> {
    public final int kind;
    public final long millis;

    public va(int kind, long millis) {
        this.kind = kind;
        this.millis = millis;
    }

    @Override
    public Object invoke(Object prefs) {
        ((at1) prefs).e(HeartBeatController.GLOBAL_KEY, millis);
        return null;
    }
}
