// Compose stand-in: KeyboardOptions (obfuscated name); the keyboard type is kept only.
package app.core;

public final class cd1 {
    final int keyboardType;

    public cd1(int keyboardType) {
        this.keyboardType = keyboardType;
    }
}
