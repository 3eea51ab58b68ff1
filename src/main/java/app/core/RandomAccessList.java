/*
 * A ql6 that only adds the RandomAccess marker and passes all four constructor arguments to ql6.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

import app.core.kn6;
import app.core.ql6;

public final class RandomAccessList extends ql6 implements RandomAccess {
    public RandomAccessList(final kn6 multimap, Object key, List subList, ql6 ancestor) {
        super(multimap, key, subList, ancestor);
    }
}
