// Stands in for a library future holder: the listenable future it wraps.
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureWrapper {
    public final ListenableFuture<?> delegate;

    public FutureWrapper(ListenableFuture<?> delegate) {
        this.delegate = delegate;
    }
}
