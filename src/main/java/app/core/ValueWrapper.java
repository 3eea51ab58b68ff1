/*
 * An mx3 subclass that only forwards its qx3 to the superclass.
 */
package app.core;

import app.core.mx3;
import app.core.qx3;

public final class ValueWrapper extends mx3 {
    public ValueWrapper(qx3 c) {
        super(c);
    }
}
