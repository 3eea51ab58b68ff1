// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under a name whose frames write resume() for invokeSuspend().
package app.core;

public abstract class SuspendStep extends ContinuationFrame {
    protected SuspendStep(ResumeTarget completion) {
        super(completion);
    }

    public abstract Object resume(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return resume(result);
    }
}
