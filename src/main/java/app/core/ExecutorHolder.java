/*
 * Holds one shared sz2, built once at class load from a qk1 created with 14.
 */
package app.core;

import app.core.qk1;
import app.core.sz2;

public abstract class ExecutorHolder {
    public static final sz2 SCHEDULER;

    static {
        qk1 factory = new qk1(14);
        SCHEDULER = new sz2(factory);
    }
}
