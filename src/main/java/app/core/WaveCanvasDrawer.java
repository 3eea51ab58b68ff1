/*
 * Canvas draw callback that paints a background and, when enabled, a glowing animated backdrop in
 * the color supplied by colorProvider. Three tilted elliptical blobs oscillate with the animated
 * phase, then a pulsing glow that is stretched vertically is drawn around a center point. The glow
 * provider supplies that center, or a fallback at half the width and 40% of the height is used. A
 * radial shadow below the canvas follows, plus a blue edge ring when selected. Points travel as
 * longs with x in the high 32 bits and y in the low 32 bits.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WaveCanvasDrawer implements Function1 {
    public final boolean selected;
    public final boolean enabled;
    public final Task colorProvider;
    public final Task glowProvider;
    public final IntensityState phase;

    public WaveCanvasDrawer(boolean selected, boolean enabled, Task colorProvider, Task glowProvider, IntensityAnimation phase) {
        this.selected = selected;
        this.enabled = enabled;
        this.colorProvider = colorProvider;
        this.glowProvider = glowProvider;
        this.phase = phase;
    }

    @Override
    public final Object invoke(Object value) {
        DrawScope scope = (DrawScope) value;
        // These stop positions are reused by both the center glow and the selection ring.
        Float midStop = 0.35f;
        Float endStop = 1.0f;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        boolean selected = this.selected;
        // The background fill, picked from two fixed colors by selection, is drawn even when
        // disabled.
        DrawScope.drawRect(scope, new SolidColor(selected ? 4278255874L : 4294243575L), 0L, 126);
        if (this.enabled) {
            long baseColor = ((Color) this.colorProvider.get()).value;
            float alphaScale;
            if (selected) {
                alphaScale = 1.0f;
            } else {
                // Unselected drawings use half the alpha throughout.
                alphaScale = 0.5f;
            }
            GlowState glow = (GlowState) glowProvider.get();
            long center;
            if (glow != null) {
                center = glow.value;
            } else {
                // Fallback center: half the width, 40% of the height, packed as two floats in a long
                float halfWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2;
                // For a 200x100 canvas the fallback center is (100, 40).
                float heightScale = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.4f;
                long halfWidthBits = Float.floatToRawIntBits(halfWidth);
                center = Float.floatToRawIntBits(heightScale) & 0xffffffffL | halfWidthBits << 32;
            }
            long size = scope.getSize();
            // Masking the sign bit takes absolute values before comparing width and height.
            float maxSize = Math.max(Float.intBitsToFloat((int) (size >> 32 & 0x7fffffffL)),
                    Float.intBitsToFloat((int) (size & 0x7fffffffL)));
            IntensityState phase = this.phase;
            float phaseValue = ((Number) phase.getValue()).floatValue();
            // Since sin ranges over -1..1, pulse stays within 0.86..1.0 and peaks a quarter of the
            // way through each phase cycle.
            float pulse = (float) Math.sin(phaseValue * 2 * 3.1415927f) * 0.07f + 0.93f;
            float phase1 = ((Number) phase.getValue()).floatValue();
            float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
            float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
            // Each row: x offset, y offset, width factor, height factor, alpha
            Iterator iterator = CollectionsKt.listOf(new float[][]{{-0.3f, -0.3f, 1.25f, 0.2f, 0.2f}, {0.3f, 0.05f, 1.1f, 0.15f, 0.16f},
                    {-0.15f, 0.42f, 1.3f, 0.18f, 0.13f}}).iterator();
            // index drives both the loop and the per-blob phase offset.
            int index = 0;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                int nextIndex = index + 1;
                // Guards against index overflow past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                float[] params = (float[]) element;
                // Each blob is offset by a third of a cycle, so blob 1 sees phase + 0.33.
                float wave = (float) Math.sin((index * 0.33f + phase1) * 2 * 3.1415927f);
                float centerX = Float.intBitsToFloat((int) (center >> 32));
                // For blob 0 on a 200-wide canvas centered at 100, x = 100 - 60 + wave * 4.
                float x = wave * width * 0.02f + (params[0] * width + centerX);
                float centerY = Float.intBitsToFloat((int) (center & 0xffffffffL));
                float y = wave * height * 0.01f + (params[1] * height + centerY);
                float radiusX = params[2] * width;
                // Both radii scale with width, not height.
                float radiusY = params[3] * width;
                long pos = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                DrawContext drawContext = scope.getDrawContext();
                long saved = drawContext.getSize();
                // The canvas is saved so that the rotate and scale affect only this blob.
                drawContext.getCanvas().save();
                try {
                    DrawTransform transformer = drawContext.transform;
                    transformer.rotate(-32.0f, pos);
                    // Squashes the circle into an ellipse, e.g. 0.2 / 1.25 = 0.16 for blob 0.
                    transformer.scale(1.0f, radiusY / radiusX, pos);
                    long colorA = Color.withAlpha(params[4] * alphaScale, baseColor);
                    Color colorAValue = new Color(colorA);
                    long colorB = Color.withAlpha(params[4] * 0.35f * alphaScale, baseColor);
                    Color colorBValue = new Color(colorB);
                    long transparent = Color.TRANSPARENT;
                    List colors = CollectionsKt.listOf(new Color[]{colorAValue, colorBValue, new Color(transparent)});
                    float radius = radiusX / 2;
                    // The outer gradient fades from the blob alpha to 35% of it, then to
                    // transparent.
                    DrawScope.drawCircle(scope, BrushFactory.radialGradient(colors, pos, radius, 8), radius, pos, 120);
                    long halfDark = ColorKit.blend(0.5f, baseColor, Color.BLACK);
                    long coreColor = Color.withAlpha(params[4] * 0.55f * alphaScale, halfDark);
                    List colors2 = CollectionsKt.listOf(new Color[]{new Color(coreColor), new Color(transparent)});
                    float radius2 = radiusX * 0.18f;
                    // The dark core covers 18% of radiusX, using the base color blended halfway to
                    // black.
                    DrawScope.drawCircle(scope, BrushFactory.radialGradient(colors2, pos, radius2, 8), radius2, pos, 120);
                } finally {
                    // Restores canvas and size even if drawing throws.
                    MathUtils.restoreState(drawContext, saved);
                }
                index = nextIndex;
            }
            DrawContext drawContext = scope.getDrawContext();
            long saved2 = drawContext.getSize();
            drawContext.getCanvas().save();
            Float stop1;
            long transparentColor;
            Float stop2;
            try {
                // Stretches the glow 1.7 times vertically about the center.
                drawContext.transform.scale(1.0f, 1.7f, center);
                float cx = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                float cy = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                // innerRadius is 52% of the shorter side, e.g. 52 on a 200x100 canvas.
                float innerRadius = 0.52f * (cx > cy ? cy : cx);
                Float stop0 = 0.0f;
                long color0 = Color.withAlpha(alphaScale * 0.6f * pulse, ColorKit.blend(0.18f, baseColor, Color.BLACK));
                Color c0 = new Color(color0);
                Pair pair0 = new Pair(stop0, c0);
                long color1 = Color.withAlpha(alphaScale * 0.3f * pulse, baseColor);
                Color c1 = new Color(color1);
                Pair pair1 = new Pair(stop1 = midStop, c1);
                transparentColor = Color.TRANSPARENT;
                Color c2 = new Color(transparentColor);
                DrawScope.drawCircle(scope, BrushFactory.radialGradientStops(new Pair[]{pair0, pair1, new Pair(stop2 = endStop, c2)}, center, innerRadius), innerRadius, center, 120);
            } catch (Throwable error) {
                MathUtils.restoreState(drawContext, saved2);
                throw error;
            }
            drawContext.getCanvas().restore();
            drawContext.setSize(saved2);
            long shadow = Color.withAlpha(alphaScale * 0.18f, baseColor);
            List colors = CollectionsKt.listOf(new Color[]{new Color(shadow), new Color(transparentColor)});
            float shadowX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.5f;
            float shadowY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 1.08f;
            // The shadow gradient is centered at (0.5w, 1.08h), just below the bottom edge, with
            // radius 0.85w.
            DrawScope.drawRect(scope,
                    BrushFactory.radialGradient(colors, (long) Float.floatToRawIntBits(shadowX) << 32 | Float.floatToRawIntBits(shadowY) & 0xffffffffL,
                    Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.85f, 8), 0L, 0L, 0.0f, null, 126);
            // The selection ring stays transparent up to 35% of 0.75 * maxSize and turns blue
            // toward the edge.
            if (selected) {
                Pair[] stops = new Pair[2];
                Color innerColor = new Color(transparentColor);
                stops[0] = new Pair(stop1, innerColor);
                long edge = Color.withAlpha(0.85f, Color.BLUE);
                Color edgeColor = new Color(edge);
                stops[1] = new Pair(stop2, edgeColor);
                DrawScope.drawRect(scope, BrushFactory.radialGradientStops(stops, center, 0.75f * maxSize), 0L, 0L, 0.0f, null, 126);
            }
        }
        return Unit.INSTANCE;
    }
}
