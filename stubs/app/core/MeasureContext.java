// Compose stand-in: MeasureScope, whose layout(width, height, alignment lines, placement) gives the measure result.
package app.core;

import java.util.Map;

public interface MeasureContext {
    Object layout(int width, int height, Map alignmentLines, PlacementBlock placement);
}
