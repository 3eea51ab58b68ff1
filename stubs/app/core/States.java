// Compose stand-in: mutableStateOf and collectAsState.
package app.core;

public final class States {
    private States() {}

    public static State mutableStateOf(Object value) {
        return new MutableState(value);
    }

    /** collectAsState(): the flow's latest value (a StateFlow's value to start with). */
    public static State collectAsState(Object flow, Composer composer) {
        return ComposeEffects.collectAsState(composer, flow, x77.INSTANCE);
    }
}
