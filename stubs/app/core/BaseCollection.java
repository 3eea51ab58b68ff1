// Stands in for kotlin.collections.AbstractCollection: a read-only collection from size, iterator and contains.
package app.core;

public abstract class BaseCollection extends kotlin.collections.AbstractCollection<Object> {
    protected BaseCollection() {
    }
}
