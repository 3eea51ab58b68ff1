// Stands in for a (Long) -> Unit callback.
package app.core;

public interface LongSink {
    void accept(Long value);
}
