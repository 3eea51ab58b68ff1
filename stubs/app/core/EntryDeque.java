// Stands in for kotlin's ArrayDeque of saved back-stack entries.
package app.core;

public final class EntryDeque extends java.util.ArrayDeque<EntryState> {
    public EntryDeque(int capacity) {
        super(Math.max(1, capacity));
    }
}
