// Compose stand-in: LongState under another name (see LongState).
package app.core;

public interface LongValue {
    long get();
}
