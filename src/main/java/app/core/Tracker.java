/*
 * A switch over kind lets one class act as a consumer, a hook and a boolean source. accept handles
 * stream events, gesture end, gesture completion or release depending on kind. get reports whether
 * the process is ranked cached or lower. openSession starts a trace span on the current thread and
 * returns a handle to it.
 */
package app.core;

import android.app.ActivityManager;
import android.os.Handler;

import java.util.UUID;

public final class Tracker implements java.util.function.Consumer, TrackerHook, BooleanSource {

    /**
     * Kinds 13, 18 and 21 fall to the default accept branch, which only rejects a null
     * TrackerEvent.
     */
    public static final Tracker T13 = new Tracker(13);
    public static final Tracker END_GESTURE = new Tracker(14);
    public static final Tracker COMPLETE_GESTURE = new Tracker(15);
    public static final Tracker RELEASE_GESTURE = new Tracker(16);
    public static final Tracker T18 = new Tracker(18);
    public static final Tracker T21 = new Tracker(21);

    public final int kind;

    public Tracker(int i) {
        this.kind = i;
    }

    /**
     * Uses the thread's current span as the parent when there is one, and otherwise starts a root
     * span with a new UUID.
     */
    public static SessionHandle openSession(String name) {
        SessionKind sessionKind = SessionKinds.DEFAULT;
        boolean detached = false;
        ThreadTrace trace = TraceStore.current();
        Span span = trace.span;
        // The detached marker counts as no span: it is removed from the trace, and the handle
        // records detached = true.
        if (span == SpanMarkers.DETACHED) {
            span = null;
            TraceStore.attach(trace, null);
            detached = true;
        }
        Span opened;
        if (span == null) {
            UUID uuid = IdSource.INSTANCE.nextId();
            String id = IdFormat.format(uuid);
            TimeSource clock = TimeSources.SYSTEM;
            ListenerList listeners = (ListenerList) TraceStore.LISTENERS.get();
            // Listeners are notified before the root span is built, and only when the list is not
            // empty.
            if (!listeners.isEmpty()) {
                listeners.forEach(new ListenerCall(1));
            }
            opened = new RootSpan(uuid, id, name, sessionKind, clock, trace);
        } else if (span instanceof ParentSpan) {
            // A ParentSpan starts its child through startChild with false; any other span uses
            // child.
            opened = ((ParentSpan) span).startChild(name, sessionKind, false, trace);
        } else {
            opened = span.child(name, sessionKind, trace);
        }
        // The new span becomes current for this thread before the handle is returned.
        TraceStore.attach(trace, opened);
        return new SessionHandle(opened, detached);
    }

    @Override
    public void accept(Object consumer) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                // Kinds 0 to 12 only cast, so a wrong argument type throws ClassCastException and
                // nothing else happens.
                StreamEvent event = (StreamEvent) consumer;
                break;
            case 14:
                GestureTracker onGestureTracker = (GestureTracker) consumer;
                onGestureTracker.getClass();
                // The active gesture count is decremented on every end. A callback is posted only
                // when a stream is attached and its queue has a handler.
                GestureDispatcher.ACTIVE.getAndDecrement();
                StreamRef streamRef = onGestureTracker.dispatcher.streamRef;
                if (streamRef != null) {
                    int pointerId = onGestureTracker.pointer.id;
                    CallbackTask task = new CallbackTask(14);
                    StreamCoordinator streamCoordinator = (StreamCoordinator) streamRef.owner;
                    CallbackQueue queue = streamCoordinator.callbacks;
                    Handler handler = (Handler) queue.handler;
                    if (handler != null) {
                        handler.post(new QueuedCallback(queue, task, 1));
                    }
                }
                break;
            case 15:
                GestureTracker onGestureTracker2 = (GestureTracker) consumer;
                // Completion is marked only when this tracker is the dispatcher's current one; a
                // stale tracker changes nothing.
                if (onGestureTracker2.equals(onGestureTracker2.dispatcher.current)) {
                    GestureDispatcher dispatcher = onGestureTracker2.dispatcher;
                    dispatcher.completed = true;
                    return;
                }
                return;
            case 16:
                ((GestureTracker) consumer).release();
                return;
            default:
                ((TrackerEvent) consumer).getClass();
                break;
        }
    }

    @Override
    public Object get() {
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        // Defaults to false, so a failed memory-state query reports not in background.
        boolean background = false;
        try {
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
        } catch (RuntimeException unused) {
            return new Boolean(background);
        }
        int length = String.valueOf(runningAppProcessInfo.importance).length();
        new StringBuilder(length + 17);
        // True when importance is IMPORTANCE_CACHED or any larger value, meaning less important.
        background = runningAppProcessInfo.importance >= ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        return new Boolean(background);
    }
}
