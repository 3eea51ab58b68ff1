// Stands in for androidx.core's SystemBarStateMonitor (edge-to-edge protection).
package app.core;

import java.util.ArrayList;

public final class InsetsHost {
    public final ArrayList controllers = new ArrayList();
    public EdgeInsets currentInsets = EdgeInsets.NONE;
    public EdgeInsets targetInsets = EdgeInsets.NONE;
    public int color;
}
