// Stands in for an OnSuccessListener lambda of Play services' Task that hands the result to a callback.
package app.core;

public final class SuccessListener {
    public final int kind;
    public final Object callback;

    public SuccessListener(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public void onSuccess(Object result) {
        ((kotlin.jvm.functions.Function1) callback).invoke(result);
    }
}
