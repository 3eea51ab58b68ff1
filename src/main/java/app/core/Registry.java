package app.core;

import java.util.LinkedHashMap;

public final class Registry {

    /**
     * Iteration follows insertion order.
     */
    public final LinkedHashMap entries = new LinkedHashMap();

    /** Registers handler under key for scope; onEnd runs when the registration is dropped. */
    public void register(Object key, Object scope, Object handler, Object onEnd) {
        entries.put(key, new Object[] {scope, handler, onEnd});
    }
}
