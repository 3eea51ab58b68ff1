// Compose stand-in: MutableIntState under the name the Kotlin files use (see m52).
package app.core;

public class IntState extends m52 {
    public IntState(int value) {
        super(value);
    }

    public final int current() {
        return h();
    }
}
