// Stands in for a kotlin.comparisons comparator lambda; kind 9 orders EffectInfo by sort.
package app.core;

import java.util.Comparator;

public final class tt0 implements Comparator {
    public final int kind;

    public tt0(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((EffectInfo) a).sort, ((EffectInfo) b).sort);
    }
}
