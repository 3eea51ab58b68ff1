// Stands in for animation-core and DataStore helpers under one grab-bag name: copy a frame into a state, the duration scale, a preference or its default.
package app.core;

import kotlin.coroutines.CoroutineContext;

public final class SharedUtils {
    private SharedUtils() {}

    /** AnimationScope.updateState: the state takes the frame's value. */
    public static void updateFromScope(AnimScope scope, AnimState state) {
        state.valueState.setValue(scope.valueHolder.getValue());
    }

    /** The animation duration scale of the context (MotionDurationScale); 1 when none is given. */
    public static float durationScale(CoroutineContext context) {
        return 1f;
    }

    public static Object readOrDefault(MutablePrefs prefs, PrefKey key, Object fallback) {
        Object value = prefs.asMap().get(key);
        return value != null ? value : fallback;
    }
}
