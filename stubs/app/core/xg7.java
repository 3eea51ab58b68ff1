// Compose stand-in: mutableStateOf, collectAsState and Modifier.border (obfuscated name).
package app.core;

public final class xg7 {
    private xg7() {}

    public static kt1 B(Object value) {
        return new MutableState(value);
    }

    /** collectAsState(): the flow's latest value (a StateFlow's value to start with). */
    public static kt1 p(Object flow, bz0 composer) {
        return ComposeEffects.collectAsState(composer, flow, x77.INSTANCE);
    }

    /** Modifier.border(width, color, shape): the stand-in's views draw no border. */
    public static nq1 l(float width, long color, nq1 modifier, tk2 shape) {
        return modifier;
    }
}
