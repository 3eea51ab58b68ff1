// Compose stand-in: LongState (see LongState).
package app.core;

public interface TickState {
    long longValue();
}
