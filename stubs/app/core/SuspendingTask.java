// Stands in for the owner of a compiled suspend function: its frames re-enter it with themselves as the continuation.
package app.core;

public interface SuspendingTask {
    Object execute(ResumableSuspendState continuation);

    Object execute(Object argument, StateMachineContinuation continuation);
}
