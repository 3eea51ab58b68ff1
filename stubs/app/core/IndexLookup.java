// Stands in for an index-to-item lookup.
package app.core;

public interface IndexLookup {
    Object get(Integer index);
}
