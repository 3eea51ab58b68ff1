// Compose stand-in: mutableStateOf and collectAsState (obfuscated name).
package app.core;

public final class xg7 {
    private xg7() {}

    public static kt1 B(Object value) {
        return new MutableState(value);
    }
}
