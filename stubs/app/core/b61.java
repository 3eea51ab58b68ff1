// Compose stand-in: ImageVector (obfuscated name): a named vector icon, its paths kept as path commands.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class b61 {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    final List<List<float[]>> paths;

    b61(String name, float defaultWidth, float defaultHeight, List<List<float[]>> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.paths = new ArrayList<>(paths);
    }

    @Override
    public String toString() {
        return name;
    }
}
