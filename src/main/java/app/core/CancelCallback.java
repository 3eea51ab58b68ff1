/*
 * Adapts a cancellation signal to one of two targets chosen by kind. Kind 0 calls a on an md0, and
 * any other kind notifies the listener held by a g73 request. The target is stored untyped and is
 * cast only when cancellation fires.
 */
package app.core;

import android.os.CancellationSignal;

import app.core.g73;
import app.core.k83;
import app.core.md0;
import app.core.oh1;

public final class CancelCallback implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((md0) target).a(null);
                return;
            default:
                g73 request = (g73) target;
                if (request != null) {
                    oh1 listener = request.d;
                    if (listener != null) {
                        listener.e(k83.b);
                    }
                    // Reads d again instead of reusing listener, so if e cleared or replaced it, f
                    // goes to whatever listener is current.
                    oh1 currentListener = request.d;
                    if (currentListener != null) {
                        currentListener.f(k83.b);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
