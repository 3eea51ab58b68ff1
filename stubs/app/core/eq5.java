// Stands in for Guava's Futures under an obfuscated name; hands on to Guava.
package app.core;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class eq5 {
    public static ListenableFuture c(Object value) {
        return Futures.immediateFuture(value);
    }
}
