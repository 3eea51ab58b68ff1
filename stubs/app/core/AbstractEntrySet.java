// Stands in for kotlin.collections.AbstractSet (a read-only set from size, iterator and contains).
package app.core;

public abstract class AbstractEntrySet extends java.util.AbstractSet<Object> {
    protected AbstractEntrySet() {
    }
}
