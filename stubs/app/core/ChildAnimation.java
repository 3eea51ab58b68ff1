// Compose animation stand-in: InfiniteTransition's TransitionAnimationState (one animated value of the transition).
package app.core;

public class ChildAnimation {
    /** The animation of a child: its target and its value and end at a play time. */
    public interface Timeline {
        Object valueAt(long playTimeNanos);

        boolean isFinishedAt(long playTimeNanos);
    }

    public static final class Spec {
        public final Object targetValue;
        private final Timeline timeline;

        public Spec(Object targetValue, Timeline timeline) {
            this.targetValue = targetValue;
            this.timeline = timeline;
        }

        public Object valueAt(long playTimeNanos) {
            return timeline.valueAt(playTimeNanos);
        }

        public boolean isFinishedAt(long playTimeNanos) {
            return timeline.isFinishedAt(playTimeNanos);
        }
    }

    public final InfiniteAnimator owner;
    public final Spec animation;
    public final MutableState valueState;
    public boolean startOnNextFrame = true;
    public boolean finished;
    public long playTimeOffset;

    public ChildAnimation(InfiniteAnimator owner, Spec animation, Object initial) {
        this.owner = owner;
        this.animation = animation;
        this.valueState = new MutableState(initial);
    }
}
