package app.core;

import android.hardware.Sensor;

import java.util.Comparator;

/**
 * Orders sensors by resolution, finest first (kind 10, the one kind made).
 */
public final class SensorResolutionComparator implements Comparator<Object> {
    public final int kind;

    public SensorResolutionComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Float.compare(((Sensor) a).getResolution(), ((Sensor) b).getResolution());
    }
}
