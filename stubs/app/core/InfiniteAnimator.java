// Compose animation stand-in: InfiniteTransition, its children and whether any still runs.
package app.core;

public class InfiniteAnimator {
    public long startTimeNanos = Long.MIN_VALUE;
    public final ItemVector animations = new ItemVector();
    public final MutableState running = new MutableState(false);
    public final MutableState refreshNeeded = new MutableState(false);
}
