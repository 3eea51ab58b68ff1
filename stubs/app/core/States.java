// Compose stand-in: mutableStateOf and collectAsState.
package app.core;

public final class States {
    private States() {}

    public static State mutableStateOf(Object value) {
        return new MutableState(value);
    }
}
