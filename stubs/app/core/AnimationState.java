// Stands in for androidx.core's Protection attributes as the insets callback reads them.
package app.core;

public class AnimationState {
    public boolean shown;
    public BoundsHolder holder;
}
