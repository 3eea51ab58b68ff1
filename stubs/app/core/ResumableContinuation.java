// Stands in for kotlinx.coroutines.CancellableContinuationImpl (suspendCancellableCoroutine's continuation); hands on to kotlinx-coroutines.
package app.core;

import kotlin.coroutines.Continuation;

public class ResumableContinuation extends kotlinx.coroutines.CancellableContinuationImpl<Object> {
    public ResumableContinuation(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    @Override
    public void initCancellability() {
        super.initCancellability();
    }

    public Object result() {
        return getResult();
    }
}
