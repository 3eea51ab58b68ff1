// Stands in for androidx.core's Protection attributes as ItemLayoutController writes them.
package app.core;

import android.graphics.drawable.ColorDrawable;

public class StepViewState extends AnimationState {
    public ColorDrawable background;
    public EdgeInsets margins = EdgeInsets.NONE;
    public int width;
    public int height;
    public boolean visible;
}
