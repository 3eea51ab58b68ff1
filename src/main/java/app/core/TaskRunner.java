package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.ActionMode;
import android.view.Display;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class TaskRunner implements Runnable {

    public final Object first;
    public final Object second;
    public final Object third;

    public final int kind;

    public final ScheduleCallback callback;

    public TaskRunner(EventScheduler first, EventContext second, ScheduleCallback eq, TransportEvent third) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = eq;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ActionModeHost param0 = (ActionModeHost) this.first;
                ActionModeListener param1 = (ActionModeListener) this.second;
                ActionModeSession param2 = (ActionModeSession) this.third;
                ActionMode actionMode = param0.view.startActionMode(new FloatingActionModeCallback(param1), 1);
                param0.actionMode = actionMode;
                if (actionMode == null) param2.close();
                break;
            }
            case 1: {
                WorkDatabase param0 = (WorkDatabase) this.first;
                String param1 = (String) this.second;
                WorkManagerHandle param2 = (WorkManagerHandle) this.third;
                WorkLookupDao workSpecDao = param0.w();
                workSpecDao.getClass();
                Intrinsics.checkNotNullParameter(param1, "name");
                List<String> list = (List<String>) UiHelpers.runTransaction(workSpecDao.database, true, false, new QueryLambda(param1, 12));
                for (String item : list) CallbackUtils.cancelWork(param2, item);
                break;
            }
            case 2: {
                EventScheduler param0 = (EventScheduler) this.first;
                EventContext param1 = (EventContext) this.second;
                String backendName = param1.backendName;
                TransportEvent param2 = (TransportEvent) this.third;
                param0.getClass();
                Logger LOGGER = EventScheduler.LOGGER;
                try {
                    TransportBackend d = param0.backendRegistry.get(backendName);
                    if (d != null) {
                        TransportEvent enriched = ((DefaultBackend) d).decorate(param2);
                        WorkScheduler executor = param0.workScheduler;
                        SchedulerTask action = new SchedulerTask(param0, param1, enriched, 1);
                        ((GuardedExecutor) executor).runGuarded(action);
                        this.callback.onSchedule(null);
                    } else {
                        String errMsg = "Transport backend '" + backendName + "' is not registered";
                        LOGGER.warning(errMsg);
                        IllegalArgumentException iae = new IllegalArgumentException(errMsg);
                        this.callback.onSchedule(iae);
                    }
                } catch (Exception ex) {
                    LOGGER.warning("Error scheduling event " + ex.getMessage());
                    this.callback.onSchedule(ex);
                }
                break;
            }
            case 3: {
                EmojiConfigLoader param0 = (EmojiConfigLoader) this.first;
                CallbackUtils param1 = (CallbackUtils) this.second;
                ThreadPoolExecutor param2 = (ThreadPoolExecutor) this.third;
                try {
                    FontConfig config = EmojiFontConfigs.create(param0.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader fontProvider = (FontMetadataLoader) (MetadataLoader) config.loader;
                    synchronized (fontProvider.lock) {
                        fontProvider.executor = param2;
                    }
                    ((MetadataLoader) config.loader).load(new LoaderCallback(param1, param2));
                } catch (Throwable t) {
                    param1.onFailed(t);
                    param2.shutdown();
                }
                break;
            }
            case 4: {
                IntentHandler param0 = (IntentHandler) this.first;
                Intent param1 = (Intent) this.second;
                CompletionSignal param2 = (CompletionSignal) this.third;
                try {
                    param0.handle(param1);
                } finally {
                    param2.complete(null);
                }
                break;
            }
            case 5: {
                FoldController param0 = (FoldController) this.first;
                Display param1 = (Display) this.second;
                Function1 param2 = (Function1) this.third;
                param0.captureScreenshot(param1, param2);
                break;
            }
            case 6: {
                Context param0 = (Context) this.first;
                String param1 = (String) this.second;
                Task param2 = (Task) this.third;
                ExitTracker.pendingTarget = null;
                ExitTracker.pendingReason = null;
                Set activeKeys = ExitTracker.activeKeys;
                if (!ExitTracker.isLocked(param0)) {
                    if (ExitTracker.logExit(param0, "left for ".concat(param1), false)) param2.run();
                }
                break;
            }
            case 7: {
                WorkProcessor param0 = (WorkProcessor) this.first;
                FutureWrapper param1 = (FutureWrapper) this.second;
                WorkRunner param2 = (WorkRunner) this.third;
                boolean shouldSchedule;
                try {
                    shouldSchedule = ((Boolean) param1.delegate.get()).booleanValue();
                } catch (InterruptedException | ExecutionException e) {
                    shouldSchedule = true;
                }
                Object lock = param0.lock;
                synchronized (lock) {
                    WorkGenId workGenId = UiHelpers.toEntryKey(param2.spec);
                    if (param0.getWorker(workGenId.workSpecId) == param2) {
                        param0.removeWorker(workGenId.workSpecId);
                    }
                    WorkLogger.get().getClass();
                    ArrayList listeners = param0.listeners;
                    int size = listeners.size();
                    for (int index = 0; index < size; index++) {
                        ((ExecutionListener) listeners.get(index)).onExecuted(workGenId, shouldSchedule);
                    }
                }
                break;
            }
            default: {
                ProcessorHolder param0 = (ProcessorHolder) this.first;
                StartStopToken param1 = (StartStopToken) this.second;
                RuntimeExtras param2 = (RuntimeExtras) this.third;
                WorkProcessor preferenceReader = (WorkProcessor) param0.processor;
                String workSpecId = param1.id.workSpecId;
                ArrayList prerequisites = new ArrayList();
                WorkSpecRecord workSpec = (WorkSpecRecord) preferenceReader.workDatabase.runInTransaction(new PrerequisiteLoader(preferenceReader, prerequisites, workSpecId, 1));
                if (workSpec == null) {
                    WorkLogger logger = WorkLogger.get();
                    param1.id.toString();
                    logger.getClass();
                    preferenceReader.notifyNotStarted(param1.id);
                    break;
                }
                Object registryLock = preferenceReader.lock;
                synchronized (registryLock) {
                    synchronized (preferenceReader.lock) {
                        boolean alreadyPending = preferenceReader.getWorker(workSpecId) != null;
                        if (alreadyPending) {
                            Set pendingTokens = (Set) preferenceReader.workRuns.get(workSpecId);
                            StartStopToken existing = (StartStopToken) pendingTokens.iterator().next();
                            boolean sameGeneration = existing.id.generation == param1.id.generation;
                            if (sameGeneration) {
                                pendingTokens.add(param1);
                                WorkLogger logger = WorkLogger.get();
                                param1.id.toString();
                                logger.getClass();
                            } else {
                                preferenceReader.notifyNotStarted(param1.id);
                            }
                            break;
                        }
                        if (workSpec.generation != param1.id.generation) {
                            preferenceReader.notifyNotStarted(param1.id);
                            break;
                        }
                        WorkerWrapperBuilder wrapper = new WorkerWrapperBuilder(preferenceReader.appContext, preferenceReader.configuration, preferenceReader.taskExecutor, preferenceReader, preferenceReader.workDatabase, workSpec, prerequisites);
                        if (param2 != null) wrapper.runtimeExtras = param2;
                        WorkRunner runner = new WorkRunner(wrapper);
                        ExecutionContext context = (ExecutionContext) runner.params.coroutineContext;
                        JobHandle dispatcher = Jobs.newJob();
                        context.getClass();
                        FutureWrapper startFuture = FutureBuilders.launchFuture(ContextOps.combine(context, dispatcher), new RunnerLambda(runner, null, 1));
                        startFuture.delegate.addListener(new TaskRunner(preferenceReader, startFuture, runner, 7), (SerialTaskExecutor) preferenceReader.taskExecutor.serialExecutor);
                        preferenceReader.activeWorkers.put(workSpecId, runner);
                        HashSet tokens = new HashSet();
                        tokens.add(param1);
                        preferenceReader.workRuns.put(workSpecId, tokens);
                    }
                    WorkLogger logger = WorkLogger.get();
                    param1.id.toString();
                    logger.getClass();
                }
                break;
            }
        }
    }

    public TaskRunner(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = null;
    }
}
