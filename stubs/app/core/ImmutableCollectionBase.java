// Stands in for Guava's ImmutableCollection, the base ReadOnlyList extends.
package app.core;

import java.util.AbstractCollection;

public abstract class ImmutableCollectionBase extends AbstractCollection {
    protected ImmutableCollectionBase(int kind) {
    }

    public abstract int copyIntoArray(Object[] array);

    public abstract ReadOnlyIterator unmodifiableIterator();
}
