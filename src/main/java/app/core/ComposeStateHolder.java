/*
 * Scroll state holder that passes each raw scroll delta to a function supplied by the caller and
 * keeps observable snapshot flags for scroll progress and direction. scroll() runs the caller's
 * block inside a coroutine scope through ScrollLambda. ScrollLambda receives this holder, so the
 * delta scope, mutex and flags built in the constructor are reachable from it through the public
 * fields.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeStateHolder implements ScrollController {

    public final Function1 onDelta;
    public final DeltaScope scrollScope;
    public final MutableValue scrolling;
    public final MutableValue lastScrolledForward;
    public final MutexLock scrollMutex;
    public final MutableValue lastScrolledBackward;

    public ComposeStateHolder(Function1 onDelta) {
        this.onDelta = onDelta;
        this.scrollScope = new DeltaScope(this);
        this.scrollMutex = new MutexLock();
        // All three flags start false, so isScrollInProgress() reports false until something sets
        // scrolling.
        Boolean f = Boolean.FALSE;
        this.scrolling = SnapshotStates.mutableOf(f);
        this.lastScrolledForward = SnapshotStates.mutableOf(f);
        this.lastScrolledBackward = SnapshotStates.mutableOf(f);
    }

    @Override
    public final Object scroll(MutationPriority priority, Function2 function2, ContinuationFrame continuation) {
        Object r = Coroutines.coroutineScope(new ScrollLambda(this, priority, function2, null, 8), continuation);
        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
        return Unit.INSTANCE;
    }

    @Override
    public final boolean isScrollInProgress() {
        return ((Boolean) scrolling.getValue()).booleanValue();
    }

    @Override
    public final float dispatchRawDelta(float progress) {
        return ((Number) onDelta.invoke(progress)).floatValue();
    }
}
