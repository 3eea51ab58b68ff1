/*
 * Reports, as an already completed future, whether a z36 dependency was supplied at construction.
 */
package app.core;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import app.core.b26;
import app.core.xy5;
import app.core.z36;

public final class ConditionalFutureSource implements b26 {
    public final boolean enabled;

    public ConditionalFutureSource(z36 dependency) {
        super();
        // Only whether the dependency is null matters; the dependency itself is not kept.
        this.enabled = dependency != null;
    }

    @Override
    public final ListenableFuture a() {
        return Futures.immediateFuture(new xy5(2, this.enabled));
    }

    @Override
    public final int d() {
        return 36;
    }
}
