// Stands in for Guava's Futures under another name; hands on to Guava.
package app.core;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public final class FutureUtils {
    public static ListenableFuture immediate(Object value) {
        return Futures.immediateFuture(value);
    }

    public static ListenableFuture immediateFailed(Throwable error) {
        return Futures.immediateFailedFuture(error);
    }

    public static ListenableFuture catching(ListenableFuture input, Class type, AsyncFunction fallback, Executor executor) {
        return Futures.catchingAsync(input, type, fallback, executor);
    }

    public static ListenableFuture transform(ListenableFuture input, AsyncFunction function, Executor executor) {
        return Futures.transformAsync(input, function, executor);
    }
}
