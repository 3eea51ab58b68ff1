// Stands in for Firebase's DelegatingScheduledFuture.Resolver.
package app.core;

import java.util.concurrent.ScheduledFuture;

public interface FutureFactory {
    ScheduledFuture schedule(FutureCompleter completer);
}
