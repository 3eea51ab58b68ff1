// Stands in for the ads SDK's record of the last touch.
package app.core;

import android.view.MotionEvent;

public final class TouchTracker {
    public MotionEvent lastEvent;
}
