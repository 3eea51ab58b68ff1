// Stands in for a library holder of an entry collection that WrappedIterator walks.
package app.core;

import java.util.Collection;

public class EntryOwner {
    public final Collection<SourceEntry> entries;

    public EntryOwner(Collection<SourceEntry> entries) {
        this.entries = entries;
    }
}
