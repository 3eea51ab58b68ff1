// Stands in for a library's scheduled-future resolver: it starts the work given the completer.
package app.core;

import java.util.concurrent.ScheduledFuture;

public interface FutureFactory {
    ScheduledFuture schedule(FutureCompleter completer);
}
