// Compose stand-in: mutableStateOf, produceState, DisposableEffect and Modifier.border.
package app.core;

public final class ComposeStates {
    private ComposeStates() {}

    public static WritableState mutableState(Object value) {
        return new MutableState(value);
    }

    /** produceState(initial, producer) */
    public static State produce(Object producer, Object composer, Object initial) {
        return ComposeEffects.produceState(composer, initial, kotlin.Unit.INSTANCE, producer);
    }

    /** produceState(null, key, producer) */
    public static State produceKeyed(Object key, Object producer, Object composer, int changed) {
        return ComposeEffects.produceState(composer, null, key, producer);
    }

    public static void disposableEffect(Object key, Object effect, Object composer, int changed) {
        ComposeEffects.disposableEffect(composer, key, effect);
    }

    /** Modifier.border(width, color, shape): the stand-in's views draw no border. */
    public static Modifier border(float width, long color, Object modifier, Object shape) {
        return Modifier.of(modifier);
    }
}
