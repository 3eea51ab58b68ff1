/*
 * Continuation that stores the resumed value, sets the sign bit of flags, and re-enters
 * owner.execute with itself.
 */
package app.core;

public final class StateMachineContinuation extends SuspendStep {
    public int flags;
    public Object result;
    public final SuspendingTask owner;

    public StateMachineContinuation(SuspendingTask owner, ResumeTarget completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object response) {
        this.result = response;
        // OR with Integer.MIN_VALUE sets only the top bit and keeps the other bits.
        this.flags |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
