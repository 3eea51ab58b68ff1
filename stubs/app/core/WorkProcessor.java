// Stands in for WorkManager's Processor: the runs it keeps per work spec and who it tells when one ends.
package app.core;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * This is abstract here, unlike WorkManager's Processor, which is a concrete class.
 */
public abstract class WorkProcessor {
    public final Object lock = new Object();
    public final ArrayList<ExecutionListener> listeners = new ArrayList<>();
    public final Map<String, Set<StartStopToken>> workRuns = new HashMap<>();
    public final Map<String, WorkRunner> activeWorkers = new HashMap<>();
    public final Context appContext;
    public final Object configuration;
    public final TaskExecutor taskExecutor;
    public final WorkDatabase workDatabase;

    protected WorkProcessor(Context appContext, Object configuration, TaskExecutor taskExecutor, WorkDatabase workDatabase) {
        this.appContext = appContext;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.workDatabase = workDatabase;
    }

    public abstract WorkRunner getWorker(String workSpecId);

    public abstract void removeWorker(String workSpecId);

    public abstract void notifyNotStarted(WorkGenId id);
}
