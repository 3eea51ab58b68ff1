// Compose stand-in: a Saver's save lambda; the stand-in saves nothing (see SaveableState).
package app.core;

public final class SaverLambda {
    final int kind;

    public SaverLambda(int kind, byte unused) {
        this.kind = kind;
    }
}
