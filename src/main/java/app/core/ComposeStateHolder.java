package app.core;

import kotlin.Unit;

public final class ComposeStateHolder implements ScrollController {

    public final Function1 source;
    public final DeltaScope listener;
    public final MutableValue enabled;
    public final MutableValue dismissed;
    public final MutexLock lock;
    public final MutableValue pending;

    public ComposeStateHolder(Function1 source) {
        this.source = source;
        this.listener = new DeltaScope(this);
        this.lock = new MutexLock();
        Boolean f = Boolean.FALSE;
        this.enabled = SnapshotStates.mutableOf(f);
        this.dismissed = SnapshotStates.mutableOf(f);
        this.pending = SnapshotStates.mutableOf(f);
    }

    @Override
    public final Object scroll(MutationPriority priority, Function2 function2, ContinuationFrame continuation) {
        Object r = Coroutines.coroutineScope(new ScrollLambda(this, priority, function2, null, 8), continuation);
        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
        return Unit.INSTANCE;
    }

    @Override
    public final boolean isScrollInProgress() {
        return ((Boolean) enabled.getValue()).booleanValue();
    }

    @Override
    public final float dispatchRawDelta(float progress) {
        return ((Number) source.invoke(progress)).floatValue();
    }
}
