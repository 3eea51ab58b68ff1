// Stands in for a library completion source set when the handler is done.
package app.core;

public interface CompletionSignal {
    void complete(Object result);
}
