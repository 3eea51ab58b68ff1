// Stands in for Guava's UnmodifiableIterator (obfuscated name).
package app.core;

import java.util.Iterator;

public abstract class le3 implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
