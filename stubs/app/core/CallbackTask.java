// Stands in for a library's merged callback (the kind picks the call).
package app.core;

public final class CallbackTask {
    public final int kind;

    public CallbackTask(int kind) {
        this.kind = kind;
    }
}
