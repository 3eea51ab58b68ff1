// Stands in for the ads SDK's request-signal source (obfuscated name).
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface b26 {
    ListenableFuture a();

    int d();
}
