// Stands in for WorkManager's WorkerWrapper builder: what a work run is built from.
package app.core;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * This only holds its inputs; WorkManager's builder also has build(), which makes the
 * WorkerWrapper.
 */
public final class WorkerWrapperBuilder {
    public final Context appContext;
    public final Object configuration;
    public final TaskExecutor taskExecutor;
    public final WorkProcessor processor;
    public final WorkDatabase workDatabase;
    public final WorkSpecRecord workSpec;
    public final List<String> tags;
    public RuntimeExtras runtimeExtras;

    public WorkerWrapperBuilder(Context appContext, Object configuration, TaskExecutor taskExecutor, WorkProcessor processor, WorkDatabase workDatabase, WorkSpecRecord workSpec, List<String> tags) {
        this.appContext = appContext;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.processor = processor;
        this.workDatabase = workDatabase;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
