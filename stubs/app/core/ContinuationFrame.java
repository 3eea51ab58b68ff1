// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl: the state-machine frame of a suspend function; hands on to kotlin-stdlib.
package app.core;

import kotlin.coroutines.Continuation;

public abstract class ContinuationFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl implements ResumeTarget {
    protected ContinuationFrame(Continuation<Object> completion) {
        super(completion);
    }
}
