// Stands in for a library's per-pointer gesture tracker that Tracker's merged consumers handle.
package app.core;

public abstract class GestureTracker {
    public GestureDispatcher dispatcher;
    public Pointer pointer;

    public abstract void release();

    /** The pointer the tracker follows. */
    public static final class Pointer {
        public int id;
    }
}
