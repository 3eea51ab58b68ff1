// Stands in for a library's reference to a stream's owner.
package app.core;

public final class StreamRef {
    public final Object owner;

    public StreamRef(Object owner) {
        this.owner = owner;
    }
}
