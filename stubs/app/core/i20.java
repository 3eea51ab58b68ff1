// Stands in for a Compose UI host (obfuscated name): the state SystemEventListener relays events to.
package app.core;

import android.content.res.Configuration;

public abstract class i20 {
    public final MapHolder f = new MapHolder();
    public final yi2 g = new yi2();
    public final FocusHolder s = new FocusHolder();

    public abstract void d(Configuration configuration);

    /** A map of remembered resources, cleared under memory pressure. */
    public static final class MapHolder {
        public final java.util.Map<Object, Object> a = new java.util.HashMap<>();
    }

    /** The window-focus state. */
    public static final class FocusHolder {
        public MutableValue a;
    }
}
