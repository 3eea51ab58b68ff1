// Compose stand-in: mutableStateOf.
package app.core;

public final class MutableStateFactory {
    private MutableStateFactory() {}

    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }
}
