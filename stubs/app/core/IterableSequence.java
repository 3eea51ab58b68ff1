// Stands in for kotlin.collections.CollectionsKt.asSequence (kind 0: an iterable as a sequence).
package app.core;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class IterableSequence implements Sequence<Object> {
    private final Iterable<?> source;

    public IterableSequence(int kind, Iterable<?> source) {
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return (Iterator<Object>) source.iterator();
    }
}
