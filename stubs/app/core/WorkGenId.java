// Stands in for WorkManager's WorkGenerationalId: a work spec's id and generation.
package app.core;

public class WorkGenId {
    public final String workSpecId;
    public final int generation;

    public WorkGenId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
