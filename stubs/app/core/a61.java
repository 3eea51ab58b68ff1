// Compose stand-in: ImageVector.Builder (obfuscated name).
package app.core;

import java.util.ArrayList;
import java.util.List;

public class a61 {
    final String name;
    final float width;
    final float height;
    final List<List<float[]>> paths = new ArrayList<>();
    private boolean built;

    /**
     * Viewport, tint and autoMirror are dropped here, while Compose's ImageVector keeps them; only
     * the name and default size survive.
     */
    public a61(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
               long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.width = defaultWidth;
        this.height = defaultHeight;
    }

    /** addPath(nodes, fill) with the other path parameters at their defaults. */
    @SuppressWarnings("unchecked")
    public static void a(a61 builder, ArrayList<?> nodes, Object fill) {
        if (builder.built) throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        builder.paths.add(new ArrayList<>((List<float[]>) nodes));
    }

    public final b61 b() {
        if (built) throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        built = true;
        return new b61(name, width, height, paths);
    }
}
