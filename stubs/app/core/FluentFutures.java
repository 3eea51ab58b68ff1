// Stands in for Guava's FluentFuture.from; hands on to Guava.
package app.core;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class FluentFutures {
    public static FluentFuture from(ListenableFuture future) {
        return FluentFuture.from(future);
    }
}
