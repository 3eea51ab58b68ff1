/*
 * Runnable that carries up to three objects and a kind number, then performs one of nine unrelated
 * jobs in run(), casting the objects to the types that kind needs. The jobs are: starting a
 * floating action mode, cancelling named work, handing a transport event to its backend, loading
 * an emoji font config, handling an intent, capturing a display, a pending-exit check, and
 * starting or finishing workers in a WorkProcessor. The default branch registers a kind 7 runner
 * as the listener on the worker future it launches. Those two branches therefore share the
 * processor's lock, worker map and token sets.
 */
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunner implements Runnable {

    /**
     * The meaning and type of first, second and third depend on kind; a wrong type for the kind
     * fails with ClassCastException in run().
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public final int kind;

    /**
     * Set only by the typed constructor, which fixes kind to 2; the general constructor leaves it
     * null.
     */
    public final ScheduleCallback callback;

    public TaskRunner(EventScheduler first, EventContext second, ScheduleCallback callback, TransportEvent third) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ActionModeHost host = (ActionModeHost) this.first;
                ActionModeListener listener = (ActionModeListener) this.second;
                ActionModeSession session = (ActionModeSession) this.third;
                // Type 1 is ActionMode.TYPE_FLOATING. A null result means no mode started, so the
                // session is closed.
                ActionMode actionMode = host.view.startActionMode(new FloatingActionModeCallback(listener), 1);
                host.actionMode = actionMode;
                if (actionMode == null) session.close();
                break;
            }
            case 1: {
                WorkDatabase database = (WorkDatabase) this.first;
                String name = (String) this.second;
                WorkManagerHandle workManager = (WorkManagerHandle) this.third;
                WorkLookupDao workSpecDao = database.w();
                workSpecDao.getClass();
                Intrinsics.checkNotNullParameter(name, "name");
                // Names are read inside a database transaction. Each returned entry is then
                // cancelled one by one after the transaction returns.
                List<String> list = (List<String>) UiHelpers.runTransaction(workSpecDao.database, true, false, new QueryLambda(name, 12));
                for (String item : list) CallbackUtils.cancelWork(workManager, item);
                break;
            }
            case 2: {
                EventScheduler scheduler = (EventScheduler) this.first;
                EventContext context = (EventContext) this.second;
                String backendName = context.backendName;
                TransportEvent event = (TransportEvent) this.third;
                scheduler.getClass();
                Logger logger = EventScheduler.LOGGER;
                try {
                    TransportBackend backend = scheduler.backendRegistry.get(backendName);
                    if (backend != null) {
                        // The backend decorates the event before a SchedulerTask for it goes to
                        // the guarded executor. The callback then gets null to signal success.
                        TransportEvent enriched = ((DefaultBackend) backend).decorate(event);
                        WorkScheduler executor = scheduler.workScheduler;
                        SchedulerTask action = new SchedulerTask(scheduler, context, enriched, 1);
                        ((GuardedExecutor) executor).runGuarded(action);
                        this.callback.onSchedule(null);
                    } else {
                        // An unknown backend name is not thrown. It reaches the callback as an
                        // IllegalArgumentException, as does any exception caught below.
                        String errMsg = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(errMsg);
                        IllegalArgumentException iae = new IllegalArgumentException(errMsg);
                        this.callback.onSchedule(iae);
                    }
                } catch (Exception ex) {
                    logger.warning("Error scheduling event " + ex.getMessage());
                    this.callback.onSchedule(ex);
                }
                break;
            }
            case 3: {
                EmojiConfigLoader loader = (EmojiConfigLoader) this.first;
                CallbackUtils loadCallbacks = (CallbackUtils) this.second;
                ThreadPoolExecutor loadExecutor = (ThreadPoolExecutor) this.third;
                try {
                    FontConfig config = EmojiFontConfigs.create(loader.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader fontProvider = (FontMetadataLoader) (MetadataLoader) config.loader;
                    // The executor is set under the provider's own lock so it is in place before
                    // load() is called.
                    synchronized (fontProvider.lock) {
                        fontProvider.executor = loadExecutor;
                    }
                    ((MetadataLoader) config.loader).load(new LoaderCallback(loadCallbacks, loadExecutor));
                } catch (Throwable t) {
                    // On any failure, including a device without a font config, the callbacks are
                    // told and the executor is shut down.
                    loadCallbacks.onFailed(t);
                    loadExecutor.shutdown();
                }
                break;
            }
            case 4: {
                IntentHandler handler = (IntentHandler) this.first;
                Intent intent = (Intent) this.second;
                CompletionSignal signal = (CompletionSignal) this.third;
                try {
                    handler.handle(intent);
                } finally {
                    // The signal completes even when handle() throws; that exception still leaves
                    // run().
                    signal.complete(null);
                }
                break;
            }
            case 5: {
                FoldController controller = (FoldController) this.first;
                Display display = (Display) this.second;
                Function1 onCaptured = (Function1) this.third;
                controller.captureScreenshot(display, onCaptured);
                break;
            }
            case 6: {
                Context context = (Context) this.first;
                String target = (String) this.second;
                Task task = (Task) this.third;
                // The pending target and reason are cleared first, whatever happens next.
                ExitTracker.pendingTarget = null;
                ExitTracker.pendingReason = null;
                Set activeKeys = ExitTracker.activeKeys;
                if (!ExitTracker.isLocked(context)) {
                    // Nothing runs while the tracker is locked. Otherwise the task runs only when
                    // logging the exit as "left for " plus target returns true.
                    if (ExitTracker.logExit(context, "left for ".concat(target), false)) task.run();
                }
                break;
            }
            case 7: {
                WorkProcessor processor = (WorkProcessor) this.first;
                FutureWrapper future = (FutureWrapper) this.second;
                WorkRunner runner = (WorkRunner) this.third;
                boolean shouldSchedule;
                try {
                    shouldSchedule = ((Boolean) future.delegate.get()).booleanValue();
                } catch (InterruptedException | ExecutionException e) {
                    // An interrupted or failed get() counts as true.
                    shouldSchedule = true;
                }
                Object lock = processor.lock;
                synchronized (lock) {
                    WorkGenId workGenId = UiHelpers.toEntryKey(runner.spec);
                    // The worker is removed only if it is still this runner, so a newer runner
                    // registered under the same id stays in place.
                    if (processor.getWorker(workGenId.workSpecId) == runner) {
                        processor.removeWorker(workGenId.workSpecId);
                    }
                    WorkLogger.get().getClass();
                    ArrayList listeners = processor.listeners;
                    int size = listeners.size();
                    // Every listener gets the id and flag while the lock is still held.
                    for (int index = 0; index < size; index++) {
                        ((ExecutionListener) listeners.get(index)).onExecuted(workGenId, shouldSchedule);
                    }
                }
                break;
            }
            default: {
                ProcessorHolder holder = (ProcessorHolder) this.first;
                StartStopToken token = (StartStopToken) this.second;
                RuntimeExtras extras = (RuntimeExtras) this.third;
                WorkProcessor processor = (WorkProcessor) holder.processor;
                String workSpecId = token.id.workSpecId;
                ArrayList prerequisites = new ArrayList();
                // Loads the spec and fills prerequisites inside one database transaction; a null
                // spec means the work cannot start.
                WorkSpecRecord workSpec = (WorkSpecRecord) processor.workDatabase.runInTransaction(new PrerequisiteLoader(processor, prerequisites, workSpecId, 1));
                if (workSpec == null) {
                    WorkLogger logger = WorkLogger.get();
                    token.id.toString();
                    logger.getClass();
                    processor.notifyNotStarted(token.id);
                    break;
                }
                Object registryLock = processor.lock;
                synchronized (registryLock) {
                    synchronized (processor.lock) {
                        // A running worker for this id is joined only by a token of the same
                        // generation. A token of any other generation is reported as not started.
                        boolean alreadyPending = processor.getWorker(workSpecId) != null;
                        if (alreadyPending) {
                            Set pendingTokens = (Set) processor.workRuns.get(workSpecId);
                            StartStopToken existing = (StartStopToken) pendingTokens.iterator().next();
                            boolean sameGeneration = existing.id.generation == token.id.generation;
                            if (sameGeneration) {
                                pendingTokens.add(token);
                                WorkLogger logger = WorkLogger.get();
                                token.id.toString();
                                logger.getClass();
                            } else {
                                processor.notifyNotStarted(token.id);
                            }
                            // break leaves both synchronized blocks and the switch, releasing the
                            // lock.
                            break;
                        }
                        // The stored spec must match the token's generation; an older or newer
                        // token is not started.
                        if (workSpec.generation != token.id.generation) {
                            processor.notifyNotStarted(token.id);
                            break;
                        }
                        WorkerWrapperBuilder wrapper = new WorkerWrapperBuilder(processor.appContext, processor.configuration, processor.taskExecutor, processor, processor.workDatabase, workSpec, prerequisites);
                        if (extras != null) wrapper.runtimeExtras = extras;
                        WorkRunner runner = new WorkRunner(wrapper);
                        ExecutionContext context = (ExecutionContext) runner.params.coroutineContext;
                        JobHandle dispatcher = Jobs.newJob();
                        context.getClass();
                        // The runner is launched in its own context combined with a fresh job.
                        FutureWrapper startFuture = FutureBuilders.launchFuture(ContextOps.combine(context, dispatcher), new RunnerLambda(runner, null, 1));
                        // The kind 7 branch of this class runs on the serial executor after the
                        // future completes, removing this runner and notifying listeners.
                        startFuture.delegate.addListener(new TaskRunner(processor, startFuture, runner, 7), (SerialTaskExecutor) processor.taskExecutor.serialExecutor);
                        processor.activeWorkers.put(workSpecId, runner);
                        HashSet tokens = new HashSet();
                        tokens.add(token);
                        // The new token set starts with this one token; later tokens of the same
                        // generation join it in the branch above.
                        processor.workRuns.put(workSpecId, tokens);
                    }
                    WorkLogger logger = WorkLogger.get();
                    token.id.toString();
                    logger.getClass();
                }
                break;
            }
        }
    }

    /**
     * General constructor: callback stays null, so it does not suit kind 2, which calls the
     * callback.
     */
    public TaskRunner(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = null;
    }
}
