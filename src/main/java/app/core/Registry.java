package app.core;

import java.util.LinkedHashMap;

public final class Registry {

    /**
     * Iteration follows insertion order.
     */
    public final LinkedHashMap entries = new LinkedHashMap();
}
