/*
 * Continuation frame for FlowTask.collect(). On resume it stores the result, sets the sign bit of
 * stateBits and calls collect() again with this same frame.
 */
package app.core;

public final class ResumableFlowState extends ContinuationFrame {

    public final FlowTask owner;
    public Object lastInput;
    public StateSnapshot savedState;
    public long timestamp;
    public int stateBits;

    public ResumableFlowState(FlowTask owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastInput = result;
        this.stateBits = this.stateBits | Integer.MIN_VALUE;
        return owner.collect(this);
    }
}
