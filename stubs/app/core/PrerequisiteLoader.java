// Stands in for a WorkManager merged lambda that loads a work spec and its tags in a transaction.
package app.core;

import java.util.ArrayList;

public final class PrerequisiteLoader {
    public final WorkProcessor processor;
    public final ArrayList prerequisites;
    public final String workSpecId;
    public final int kind;

    public PrerequisiteLoader(WorkProcessor processor, ArrayList prerequisites, String workSpecId, int kind) {
        this.processor = processor;
        this.prerequisites = prerequisites;
        this.workSpecId = workSpecId;
        this.kind = kind;
    }
}
