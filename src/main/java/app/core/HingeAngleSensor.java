/*
 * Chooses among the device's hinge-angle sensors and turns their events into a clamped fold angle
 * for a HingeAngleListener. The constructor builds the candidate list once: standard hinge-angle
 * sensors ordered by SensorResolutionComparator, with non-wake-up ones preferred, followed by
 * vendor sensors whose names suggest a hinge. onSensorChanged records event counts and distinct
 * rounded values for each sensor whose events arrive. Only the currently chosen sensor updates
 * angle and notifies the listener. isStable and isCoarse read the same per-sensor maps to judge
 * whether readings have settled onto coarse steps.
 */
package app.core;

import android.content.ContextWrapper;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HingeAngleSensor implements SensorEventListener {
    /**
     * Readings from a fine-grained sensor must sit within 2 degrees of one of these angles for
     * isStable to succeed.
     */
    public static final int[] ANGLE_STEPS = {0, 90, 180};
    public final Handler handler;
    public final HingeAngleListener listener;
    /**
     * Null until an in-range event arrives; after that it changes only to a sensor with strictly
     * finer resolution.
     */
    public Sensor hingeSensor;
    public final SensorManager sensorManager;
    /**
     * Candidate order fixed by the constructor; its first entry is used in place of hingeSensor
     * before any event arrives.
     */
    public final List<Sensor> sensors;
    /**
     * Per sensor, the distinct rounded readings seen, capped at 8 entries.
     */
    public final HashMap valuesBySensor;
    /**
     * Per sensor, the number of accepted events, meaning the first value is finite and within -5
     * to 185.
     */
    public final HashMap countBySensor;
    /**
     * Last clamped angle from hingeSensor, NaN until its first accepted event.
     */
    public float angle;
    public final HashMap samples;
    public boolean active;
    // Whether the owner's registerListener succeeded, per sensor.
    public final HashMap<Sensor, Boolean> registered = new HashMap<>();

    public HingeAngleSensor(ContextWrapper contextWrapper, Handler handler, HingeAngleListener listener) {
        Object sensorList;
        Iterable allSensors;
        Intrinsics.checkNotNullParameter(contextWrapper, "context");
        this.handler = handler;
        this.listener = listener;
        SensorManager manager = contextWrapper.getSystemService(SensorManager.class);
        this.sensorManager = manager;
        // A missing SensorManager and a failing getSensorList both end in an empty candidate list
        // instead of an exception.
        if (manager == null) {
            sensorList = null;
        } else {
            try {
                sensorList = manager.getSensorList(Sensor.TYPE_ALL);
            } catch (Throwable e) {
                sensorList = ResultKt.createFailure(e);
            }
        }
        allSensors = (List) (!(sensorList instanceof Result.Failure) ? sensorList : null);
        if (allSensors == null) {
            allSensors = CollectionsKt.emptyList();
        }
        ArrayList hingeAngleSensors = new ArrayList();
        Iterator iterator = allSensors.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (((Sensor) element).getType() == Sensor.TYPE_HINGE_ANGLE) {
                hingeAngleSensors.add(element);
            }
        }
        List byResolution = CollectionsKt.sortedWith(hingeAngleSensors, new SensorResolutionComparator(10));
        ArrayList hingeCandidates = new ArrayList();
        Iterator vendorIterator = allSensors.iterator();

        // Vendor-specific sensors whose name or type mentions a hinge, fold or angle
        while (vendorIterator.hasNext()) {
            Object element = vendorIterator.next();
            Sensor sensor = (Sensor) element;
            // Vendor sensors qualify only when the name or type string mentions hinge, fold or
            // angle and the maximum range is between 150 and 360 inclusive.
            if (sensor.getType() >= Sensor.TYPE_DEVICE_PRIVATE_BASE) {
                String lowerCase = (sensor.getName() + " " + sensor.getStringType()).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                if ((StringsKt.contains(lowerCase, "hinge", false) || StringsKt.contains(lowerCase, "fold", false) || StringsKt.contains(lowerCase, "angle", false)) && (150.0F <= sensor.getMaximumRange()) && (sensor.getMaximumRange() <= 360.0F)) {
                    hingeCandidates.add(element);
                }
            }
        }

        // Non-wake-up standard sensors are preferred; if every standard hinge sensor is a wake-up
        // sensor, all of them are kept instead.
        ArrayList nonWakeUp = new ArrayList();
        for (Object element : byResolution) {
            if (!((Sensor) element).isWakeUpSensor()) {
                nonWakeUp.add(element);
            }
        }
        // Vendor candidates always follow the standard ones, and distinct drops repeats while
        // keeping first positions.
        this.sensors = CollectionsKt.distinct(CollectionsKt.plus(!nonWakeUp.isEmpty() ? nonWakeUp : byResolution, hingeCandidates));
        this.valuesBySensor = new HashMap();
        this.countBySensor = new HashMap();
        this.samples = new HashMap();
        this.angle = Float.NaN;
    }

    public final boolean isStable() {
        Sensor sensor = this.hingeSensor;
        // With no candidates at all there is nothing to wait for, so true is returned.
        if (sensor == null) {
            sensor = (Sensor) CollectionsKt.firstOrNull(this.sensors);
            if (sensor == null) {
                return true;
            }
        }
        // A resolution of 45 or more means the sensor reports only coarse steps, which counts as
        // stable without looking at readings.
        if (sensor.getResolution() >= 45.0f) {
            return true;
        }
        Set values = (Set) this.valuesBySensor.get(sensor);
        if (values == null) {
            return false;
        }
        Integer countValue = (Integer) this.countBySensor.get(sensor);
        int count = countValue != null ? countValue : 0;
        // Needs at least 6 events and at most 3 distinct rounded values; values are never removed,
        // so a sensor that once wandered stays unstable.
        if (count < 6 || values.size() > 3) {
            return false;
        }
        // Stable when every seen value lies within 2 degrees of one of the steps
        boolean allNearSteps;
        // For example, {0, 89, 180} passes because each value is within 2 of a step, while {0, 45}
        // fails because 45 is 45 away from both 0 and 90.
        checkSteps:
        {
            Iterable stableValues = values;
            if (!(stableValues instanceof Collection) || !((Collection) stableValues).isEmpty()) {
                Iterator valueIterator = stableValues.iterator();

                while (valueIterator.hasNext()) {
                    Object element = valueIterator.next();
                    int value = ((Number) element).intValue();
                    int[] steps = ANGLE_STEPS;
                    int stepIndex = 0;

                    boolean nearStep;
                    while (true) {
                        if (stepIndex < 3) {
                            int step = steps[stepIndex];
                            if (Math.abs(value - step) <= 2) {
                                nearStep = true;
                                break;
                            }

                            ++stepIndex;
                            continue;
                        }

                        nearStep = false;
                        break;
                    }

                    if (!nearStep) {
                        allNearSteps = false;
                        break checkSteps;
                    }
                }
            }

            allNearSteps = true;
        }

        if (allNearSteps) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        Intrinsics.checkNotNullParameter(sensorEvent, "e");
        float[] values = sensorEvent.values;
        Intrinsics.checkNotNullExpressionValue(values, "values");
        Float first = ArraysKt.firstOrNull(values);
        // NaN and infinities fail this comparison; values below -5 or above 185 are also dropped
        // without being counted.
        if (first != null && Math.abs(first) <= Float.MAX_VALUE) {
            if (!(first < -5.0F) && !(first > 185.0F)) {
                Integer previousCount = (Integer) this.countBySensor.get(sensorEvent.sensor);
                // Counts are kept for every sensor heard from, not only the chosen one.
                int n = (previousCount != null ? previousCount : 0) + 1;
                this.countBySensor.put(sensorEvent.sensor, n);
                Set set = (Set) this.valuesBySensor.get(sensorEvent.sensor);
                if (set == null) {
                    set = new HashSet();
                    this.valuesBySensor.put(sensorEvent.sensor, set);
                }

                // A ninth new rounded value is discarded, while the count keeps rising.
                if (set.size() < 8) {
                    // roundToInt maps 89.6 to 90, so small jitter collapses into one entry.
                    set.add(kotlin.math.MathKt.roundToInt(first));
                }

                // Prefer the sensor with the finest resolution
                if (this.hingeSensor == null || !Intrinsics.areEqual(sensorEvent.sensor, this.hingeSensor) && sensorEvent.sensor.getResolution() < this.hingeSensor.getResolution()) {
                    // The first accepted event picks its sensor; sensors of equal resolution never
                    // displace each other.
                    this.hingeSensor = sensorEvent.sensor;
                }

                if (Intrinsics.areEqual(sensorEvent.sensor, this.hingeSensor)) {
                    if (sensorEvent.sensor.getResolution() < 45.0f) {
                        AppLog.INSTANCE.log("fine sensor " + sensorEvent.sensor.getName() + ": " + first);
                    }

                    // Readings in the tolerated margins are pulled to the edges, so 183.2 becomes
                    // 180 and -3 becomes 0.
                    this.angle = MathClamp.clamp(first, 0.0f, 180.0f);
                    this.listener.onValue(this.angle);
                }
            }
        }
    }

    /** The sensor whose events set the angle, once one has reported. */
    public final Sensor getActiveSensor() {
        return this.hingeSensor;
    }

    /** Whether the sensor in use reports only coarse steps (resolution 45 or more). */
    public final boolean isCoarse() {
        // With no candidates this gives false, unlike isStable, which gives true.
        Sensor sensor = this.hingeSensor != null ? this.hingeSensor : (Sensor) CollectionsKt.firstOrNull(this.sensors);
        return sensor != null && sensor.getResolution() >= 45.0f;
    }

    /**
     * Returns the live map itself, including counts for sensors that were never chosen.
     */
    public final Map<Sensor, Integer> getEventCounts() {
        return this.countBySensor;
    }

    /** The distinct rounded angles seen per sensor. */
    public final Map<Sensor, Set<Integer>> getSeen() {
        return this.valuesBySensor;
    }
}
