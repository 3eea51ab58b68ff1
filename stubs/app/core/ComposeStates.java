// Compose stand-in: mutableStateOf, produceState, DisposableEffect and Modifier.border.
package app.core;

public final class ComposeStates {
    /** Composable slots that show nothing (an AlertDialog whose body carries its own buttons). */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> confirmSlot = (composer, changed) -> kotlin.Unit.INSTANCE;
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> iconSlot = confirmSlot;

    private ComposeStates() {}

    /** Sets an argument of the operation last pushed: a side effect's action runs once the composition is applied. */
    public static void setOperationArg(OperationList operations, int index, Object value) {
        if (operations.items.get(operations.items.size() - 1) == OpCodes.SIDE_EFFECT && Composer.CURRENT.get() != null) {
            Composer.CURRENT.get().sideEffect(() -> Fn.call0(value));
        }
    }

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
