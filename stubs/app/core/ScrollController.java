// Stands in for Compose's ScrollableState: scroll runs a block under the scroll mutex.
package app.core;

import kotlin.jvm.functions.Function2;

public interface ScrollController {
    Object scroll(MutationPriority priority, Function2 block, ContinuationFrame continuation);

    boolean isScrollInProgress();

    float dispatchRawDelta(float delta);
}
