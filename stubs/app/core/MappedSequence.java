// Stands in for kotlin.sequences.TransformingSequence (map); hands on to kotlin-stdlib.
package app.core;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class MappedSequence implements Sequence<Object> {
    private final Sequence<Object> mapped;

    public MappedSequence(Sequence<Object> source, Function1<Object, Object> transform, int kind) {
        this.mapped = SequencesKt.map(source, transform);
    }

    @Override
    public Iterator<Object> iterator() {
        return mapped.iterator();
    }
}
