// Stands in for the close handler of awaitClose: it resumes the waiting continuation.
package app.core;

import kotlin.jvm.functions.Function1;

public final class ResumeOnClose implements Function1<Throwable, kotlin.Unit> {
    private final ResumableContinuation continuation;

    public ResumeOnClose(ResumableContinuation continuation, int kind) {
        this.continuation = continuation;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        continuation.resumeWith(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
