// Stands in for Kotlin range helpers (coerceIn, until) and the index and saved-state key checks they were merged with.
package app.core;

public class MathClamp {
    public static long clamp(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static IntSpan rangeUntil(int start, int end) {
        return end <= Integer.MIN_VALUE ? IntSpan.EMPTY : new IntSpan(start, end - 1, 1);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message;
            if (start < 0 || start > size) {
                message = badPositionIndex("start index", start, size);
            } else if (end < 0 || end > size) {
                message = badPositionIndex("end index", end, size);
            } else {
                message = "end index (" + end + ") must not be less than start index (" + start + ")";
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static String badPositionIndex(String desc, int index, int size) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }

    public static void missingKey(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'.");
    }

    /** ViewTreeSavedStateRegistryOwner.get: the owner set on the view or its nearest parent. */
    public static Object findSavedStateRegistryOwner(android.view.View view) {
        return ComposeActivityBase.findTag(view, com.melsarex.glassfold.R.id.view_tree_saved_state_registry_owner);
    }
}
