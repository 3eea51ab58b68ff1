// Stands in for Firebase's DelegatingScheduledFuture.Completer.
package app.core;

public interface FutureCompleter {
}
