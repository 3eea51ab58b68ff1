// Stands in for the owner of a compiled suspend collect function: its frame re-enters it with itself as the continuation.
package app.core;

public interface FlowTask {
    Object collect(ResumableFlowState continuation);
}
