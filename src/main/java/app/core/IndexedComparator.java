package app.core;

import android.hardware.Sensor;

import java.util.Comparator;

/**
 * Comparators by kind. Kind 10: sensors by resolution, finest first.
 */
public final class IndexedComparator implements Comparator<Object> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Float.compare(((Sensor) a).getResolution(), ((Sensor) b).getResolution());
    }
}
