// Stands in for a boxed IntOffset (the visibility threshold of a slide's spring).
package app.core;

public final class TransitionData {
    public final long packed;

    public TransitionData(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TransitionData && ((TransitionData) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
