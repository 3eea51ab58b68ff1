/*
 * Continuation frame for SuspendingTask.execute(). On resume it stores the result, sets the sign
 * bit of stateBits and calls execute() again with this same frame.
 */
package app.core;

public final class ResumableSuspendState extends ContinuationFrame {

    public final SuspendingTask owner;
    public int stateBits;
    public DelegateHandle delegate;
    public Object result;

    public ResumableSuspendState(SuspendingTask owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits = this.stateBits | Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
