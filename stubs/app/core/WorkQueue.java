// Stands in for WorkManager (WorkManagerImpl): keeps the enqueued work and runs it on the main looper
// when it is due and its constraints are met.
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class WorkQueue implements WorkScheduler {
    private static final String TAG = "WorkQueue";
    private static final long MIN_BACKOFF_MILLIS = 30_000L;
    private static final long CONSTRAINT_RECHECK_MILLIS = 900_000L;
    private static WorkQueue instance;

    public final Context context;
    /** The requests of each unique-work name, in the order they were enqueued. */
    public final Map<String, List<RequestSpec>> uniqueWork = new LinkedHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Executor worker = Executors.newSingleThreadExecutor();

    private WorkQueue(Context context) {
        this.context = context;
    }

    public static synchronized WorkQueue getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new WorkQueue(app);
        }
        return instance;
    }

    public synchronized void enqueueUnique(String name, ExistingWorkMode policy, List requests) {
        List<RequestSpec> existing = uniqueWork.get(name);
        if (policy == ExistingWorkMode.KEEP && existing != null && existing.stream().anyMatch(s -> !s.cancelled)) {
            return;
        }
        List<RequestSpec> specs = new ArrayList<>();
        for (Object request : requests) {
            specs.add(((PeriodicRequest) request).spec);
        }
        // Any policy other than KEEP puts in the new list without cancelling the old requests, so
        // their posted runs still fire; WorkManager's REPLACE cancels the existing work first.
        uniqueWork.put(name, specs);
        for (RequestSpec spec : specs) {
            schedule(spec);
        }
    }

    public synchronized List<RequestSpec> getWork(String name) {
        List<RequestSpec> specs = uniqueWork.get(name);
        return specs == null ? List.of() : List.copyOf(specs);
    }

    @Override
    public synchronized void enqueue(WorkSpecRecord... specs) {
        uniqueWork.computeIfAbsent("", k -> new ArrayList<>()).addAll((List) Arrays.asList(specs));
        for (WorkSpecRecord spec : specs) {
            schedule((RequestSpec) spec);
        }
    }

    /** Work has no tags of its own here: its unique name is its tag. */
    @Override
    public synchronized void cancelByTag(String tag) {
        List<RequestSpec> specs = uniqueWork.get(tag);
        if (specs != null) {
            for (RequestSpec spec : specs) spec.cancelled = true;
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    private void schedule(RequestSpec spec) {
        long delay = Math.max(0L, spec.nextRunAt - System.currentTimeMillis());
        handler.postDelayed(() -> run(spec), delay);
    }

    private void run(RequestSpec spec) {
        if (spec.cancelled) return;
        if (spec.constraints != null && !spec.constraints.metBy(context)) {
            // Unmet constraints are checked again 15 minutes later, while WorkManager starts the
            // work as soon as they become met.
            spec.nextRunAt = System.currentTimeMillis() + CONSTRAINT_RECHECK_MILLIS;
            schedule(spec);
            return;
        }
        // As WorkManager does, the worker runs off the main thread; its outcome is handled back on it.
        worker.execute(() -> {
            BackgroundWorker.Result result;
            try {
                BackgroundWorker job = (BackgroundWorker) spec.workerClass
                        .getConstructor(Context.class, WorkerParams.class)
                        .newInstance(context, new WorkerParams(spec.id, spec.runAttemptCount));
                result = job.doWork();
            } catch (Throwable e) {
                Log.e(TAG, "Work " + spec.workerClass.getName() + " failed", e);
                result = BackgroundWorker.Result.FAILURE;
            }
            BackgroundWorker.Result outcome = result;
            handler.post(() -> finished(spec, outcome));
        });
    }

    private void finished(RequestSpec spec, BackgroundWorker.Result result) {
        long now = System.currentTimeMillis();
        if (result == BackgroundWorker.Result.RETRY) {
            spec.runAttemptCount++;
            // The delay doubles from 30 seconds and stops growing after ten doublings, at 30 s <<
            // 10, about 8.5 hours; WorkManager caps its backoff at five hours.
            spec.nextRunAt = now + (MIN_BACKOFF_MILLIS << Math.min(spec.runAttemptCount - 1, 10));
        } else if (spec.isPeriodic()) {
            spec.runAttemptCount = 0;
            // The next run falls at the start of the next period's flex window.
            spec.nextRunAt = now + spec.intervalMillis - spec.flexMillis;
        } else {
            return;
        }
        schedule(spec);
    }
}
