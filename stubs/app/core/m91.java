// Stands in for kotlin.collections.IntIterator under an obfuscated name.
package app.core;

import java.util.Iterator;

public abstract class m91 implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }
}
