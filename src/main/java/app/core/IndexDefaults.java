/*
 * Loading this class sets DEFAULT_INDEX and builds one os1 with argument 0.
 */
package app.core;

import app.core.os1;

public abstract class IndexDefaults {
    public static final int DEFAULT_INDEX;

    static {
        // DEFAULT_INDEX is always zero.
        DEFAULT_INDEX = 0;
        new os1(0);
    }
}
