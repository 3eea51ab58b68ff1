// Stands in for DataStore's AtomicInt (the coordinator's version counter), starting at 0.
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicHolder {
    public final Object state = new AtomicInteger();

    public AtomicHolder(int kind) {
    }
}
