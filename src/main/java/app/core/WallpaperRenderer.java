/*
 * Paints a home-screen style wallpaper into a new bitmap: createWallpaper lays down a background
 * gradient, corner glows from drawGlow and a diagonal sheen, then a status bar, glass widget
 * panels, a three-row icon grid, page dots and a dock. Panels come from drawGlassPanel, and every
 * tile comes from drawAppIcon, which picks its glyph from an entry of the shared appIcons list.
 * createWallpaper hands one Paint to drawGlow and drawGlassPanel, and both leave its shader,
 * style, stroke width or color changed. The calls that follow each of them therefore reset
 * whatever they rely on. drawAppIcon builds its own paints and leaves the shared one untouched.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;

import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class WallpaperRenderer {
    /**
     * Eighteen entries whose kind values run 0 to 17 in list order, so each entry's position
     * equals the kind that drawAppIcon switches on. The list is raw, so readers cast each element
     * to AppIcon. The grid wraps around it with a modulo and the dock picks fixed positions, so
     * reordering or removing entries changes which tiles both of them show.
     */
    public static final List appIcons = CollectionsKt.listOf(new AppIcon[]{new AppIcon(-12960438, -15395300, 0, "Camera"), new AppIcon(-10755203, -15091382, 1, "Messages"), new AppIcon(-38264, -1038257, 2, "Music"), new AppIcon(-8593242, -13984268, 3, "Maps"), new AppIcon(-1, -1447441, 4, "Photos"), new AppIcon(-10897665, -15043608, 5, "Mail"), new AppIcon(-1, -921100, 6, "Calendar"), new AppIcon(-1, -789514, 7, "Health"), new AppIcon(-7643905, -10801440, 8, "Videos"), new AppIcon(-13948109, -15921902, 9, "Wallet"), new AppIcon(-14277074, -16185076, 10, "Stocks"), new AppIcon(-4604730, -8617842, 11, "Settings"), new AppIcon(-7558, -15821, 12, "Notes"), new AppIcon(-11553793, -14717953, 13, "Weather"), new AppIcon(-14935006, -16448249, 14, "Clock"), new AppIcon(-11557889, -14326805, 15, "Files"), new AppIcon(-3642369, -7722014, 16, "Podcasts"), new AppIcon(-14013904, -16053490, 17, "Fitness")});
    public static volatile Pair renderHelper = null;

    /**
     * Draws a rounded tile with its top-left corner at (left, top) and side length size, then the glyph
     * selected by kind. Kinds outside 0..17 get only the tile.
     */
    public static void drawAppIcon(Canvas canvas, float left, float top, float size, AppIcon appIcon) {
        // This paint carries the tile's shadow and both gradient passes; glyphs use a separate
        // paint, so this shader and shadow never reach them.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int startColor = appIcon.startColor;
        int red = Color.red(startColor);
        // A start color whose red, green and blue all exceed 230 counts as light, and such tiles
        // get a dark glyph color instead of white.
        boolean lightTile = red > 230 && Color.green(startColor) > 230 && Color.blue(startColor) > 230;
        // The tile is square: right is left plus size and bottom is top plus size.
        RectF tile = new RectF(left, top, left + size, size + top);
        float cornerRadius = size * 0.27f;
        // Shadow blur and downward offset scale with the tile, so a 100 pixel tile gets an 8 pixel
        // blur shifted 4 pixels down.
        paint.setShadowLayer(0.08f * size, 0.0f, 0.04f * size, 1426063360);
        paint.setShader(new LinearGradient(left, top, left, size + top, appIcon.startColor, appIcon.endColor, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(tile, cornerRadius, cornerRadius, paint);
        // Cleared before the second pass so the overlay does not cast a second shadow.
        paint.clearShadowLayer();
        // The overlay gradient ends at 55 percent of the tile height; with CLAMP its end color
        // continues below that, so on a 100 pixel tile all change happens between top and top plus
        // 55.
        paint.setShader(new LinearGradient(left, top, left, top + (size * 0.55f), 872415231, 16777215, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(tile, cornerRadius, cornerRadius, paint);
        paint.setShader(null);
        float width = tile.width();
        float centerX = tile.centerX();
        float centerY = tile.centerY();
        Paint glyphPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The base glyph color; several cases override it with fixed colors afterward.
        glyphPaint.setColor(lightTile ? -14935004 : Color.WHITE);
        glyphPaint.setStrokeCap(Paint.Cap.ROUND);
        glyphPaint.setStrokeJoin(Paint.Join.ROUND);
        // Stroke width is 7.5 percent of tile width and only affects cases that switch to STROKE
        // or draw lines and arcs.
        glyphPaint.setStrokeWidth(0.075f * width);
        // Each case calls fill.invoke() at its own point, before or after its own setStyle and
        // setColor calls; cases 10 and 17 never call it.
        PaintAction fill = new PaintAction(8, glyphPaint);
        // Every glyph coordinate is the tile center plus a multiple of width, so each glyph scales
        // with the tile size.
        switch (appIcon.kind) {
            case 0:
                // A ring of radius 0.2 width is stroked first; the inner dot of radius 0.09 width
                // is drawn after the invoke call with a fixed color.
                glyphPaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(centerX, centerY, width * 0.2f, glyphPaint);
                fill.invoke();
                glyphPaint.setColor(-11557889);
                canvas.drawCircle(centerX, centerY, width * 0.09f, glyphPaint);
                return;
            case 1:
                fill.invoke();
                float bubbleHalfWidth = 0.28f * width;
                float bubbleBottom = 0.18f * width;
                // The oval spans 0.56 width across and runs from 0.22 width above center to 0.18
                // below; bubbleBottom doubles as the tail's left offset.
                canvas.drawOval(centerX - bubbleHalfWidth, centerY - (0.22f * width), centerX + bubbleHalfWidth, centerY + bubbleBottom, glyphPaint);
                Path path = new Path();
                // Three-point tail starting inside the lower left of the oval, reaching down-left
                // to 0.24 and 0.27 width, then back toward center.
                path.moveTo(centerX - bubbleBottom, centerY + (0.08f * width));
                path.lineTo(centerX - (0.24f * width), centerY + (0.27f * width));
                path.lineTo(centerX - (0.02f * width), centerY + (0.14f * width));
                canvas.drawPath(path, glyphPaint);
                return;
            case 2:
                fill.invoke();
                float noteRadius = 0.1f * width;
                float noteY = centerY + (0.16f * width);
                // Note head of radius 0.1 width, centered one radius left of center and 0.16 width
                // below it.
                canvas.drawCircle(centerX - noteRadius, noteY, noteRadius, glyphPaint);
                float stemLeft = centerX - (0.02f * width);
                float stemTop = centerY - (0.24f * width);
                // The first rectangle is the stem, from 0.24 width above center down to the note
                // head's center; the second is a flag 0.1 width tall across its top, reaching 0.2
                // width right of center.
                canvas.drawRect(stemLeft, stemTop, (0.03f * width) + centerX, noteY, glyphPaint);
                canvas.drawRect(stemLeft, stemTop, centerX + (0.2f * width), centerY - (0.14f * width), glyphPaint);
                return;
            case 3:
                fill.invoke();
                glyphPaint.setColor(-50384);
                // Pin head circle; the triangle below it forms the point, reaching 0.24 width
                // below center.
                canvas.drawCircle(centerX, centerY - (0.06f * width), 0.15f * width, glyphPaint);
                Path path2 = new Path();
                float pinHalfWidth = 0.12f * width;
                path2.moveTo(centerX - pinHalfWidth, centerY);
                path2.lineTo(centerX, centerY + (0.24f * width));
                path2.lineTo(centerX + pinHalfWidth, centerY);
                canvas.drawPath(path2, glyphPaint);
                glyphPaint.setColor(Color.WHITE);
                // A smaller white circle drawn last over the pin head's center.
                canvas.drawCircle(centerX, centerY - (0.06f * width), 0.055f * width, glyphPaint);
                return;
            case 4:
                fill.invoke();
                // One color per dot; the array length must match the loop bound of 6.
                int[] dotColors = {-27392, -13312, -13318311, -13455898, -10987818, -53931};
                for (int dot = 0; dot < 6; dot++) {
                    glyphPaint.setColor(dotColors[dot]);
                    // setColor replaces the alpha as well, so setAlpha has to follow every
                    // setColor for each dot to get alpha 220.
                    glyphPaint.setAlpha(220);
                    // Dots sit every 60 degrees on a circle of radius 0.13 width; dot 0 at angle 0
                    // is centered 0.13 width right of center, and with a dot radius of 0.09 width
                    // neighbours overlap.
                    double dotAngle = Math.toRadians(dot * 60.0d);
                    canvas.drawOval(centerX + ((float) (Math.cos(dotAngle) * width * 0.13d)) - (width * 0.09f), centerY + ((float) (Math.sin(dotAngle) * width * 0.13d)) - (width * 0.09f), centerX + ((float) (Math.cos(dotAngle) * width * 0.13d)) + (width * 0.09f), centerY + ((float) (Math.sin(dotAngle) * width * 0.13d)) + (width * 0.09f), glyphPaint);
                }
                return;
            case 5:
                glyphPaint.setStyle(Paint.Style.STROKE);
                // Envelope 0.5 width wide and 0.34 width tall, centered on the tile.
                RectF envelope = new RectF(centerX - (0.25f * width), centerY - (0.17f * width), centerX + (0.25f * width), centerY + (0.17f * width));
                fill.invoke();
                canvas.drawRoundRect(envelope, 0.04f * width, 0.04f * width, glyphPaint);
                glyphPaint.setStyle(Paint.Style.STROKE);
                glyphPaint.setColor(-15043608);
                glyphPaint.setStrokeWidth(0.05f * width);
                // Two flap lines at the thinner 0.05 width stroke run from the top corners, inset
                // 0.03 width, to a point 0.02 width below center.
                canvas.drawLine(envelope.left + (0.03f * width), envelope.top + (0.03f * width), centerX, centerY + (0.02f * width), glyphPaint);
                canvas.drawLine(envelope.right - (0.03f * width), envelope.top + (0.03f * width), centerX, centerY + (0.02f * width), glyphPaint);
                return;
            case 6:
                fill.invoke();
                glyphPaint.setColor(-50384);
                // Both strings use CENTER alignment, so x is the middle of the text: a small bold
                // label above center and a larger, lighter number below.
                glyphPaint.setTextSize(0.16f * width);
                glyphPaint.setTextAlign(Paint.Align.CENTER);
                glyphPaint.setTypeface(Typeface.DEFAULT_BOLD);
                canvas.drawText("FRI", centerX, centerY - (0.12f * width), glyphPaint);
                glyphPaint.setColor(-14935004);
                glyphPaint.setTextSize(0.38f * width);
                // Typeface.create with a numeric weight requires Android API level 28 or higher.
                glyphPaint.setTypeface(Typeface.create(Typeface.DEFAULT, 300, false));
                canvas.drawText("10", centerX, centerY + (0.24f * width), glyphPaint);
                return;
            case 7:
                fill.invoke();
                glyphPaint.setColor(-53931);
                Path path3 = new Path();
                path3.moveTo(centerX, centerY + (0.22f * width));
                // Two mirrored cubic curves run from a bottom point 0.22 width below center up to
                // a notch 0.1 width above it and back.
                path3.cubicTo(centerX - (0.42f * width), centerY - (0.04f * width), centerX - (0.18f * width), centerY - (0.32f * width), centerX, centerY - (0.1f * width));
                path3.cubicTo(centerX + (0.18f * width), centerY - (0.32f * width), centerX + (0.42f * width), centerY - (0.04f * width), centerX, centerY + (0.22f * width));
                canvas.drawPath(path3, glyphPaint);
                return;
            case 8:
                fill.invoke();
                Path path4 = new Path();
                // Closed right-pointing triangle: its left edge sits 0.12 width left of center and
                // spans 0.4 width in height; the tip is 0.2 width right of center.
                path4.moveTo(centerX - (0.12f * width), centerY - (0.2f * width));
                path4.lineTo(centerX + (0.2f * width), centerY);
                path4.lineTo(centerX - (0.12f * width), centerY + (0.2f * width));
                path4.close();
                canvas.drawPath(path4, glyphPaint);
                return;
            case 9:
                fill.invoke();
                int[] cardColors = {-13318311, -13312, -27392, -13455898};
                for (int card = 0; card < 4; card++) {
                    glyphPaint.setColor(cardColors[card]);
                    // Each card sits 0.08 width lower than the previous one and is drawn over it,
                    // so card 0's top is at centerY minus 0.2 width and card 3's top is at centerY
                    // plus 0.04 width.
                    canvas.drawRoundRect(centerX - (0.26f * width), (centerY - (0.2f * width)) + (card * width * 0.08f), centerX + (0.26f * width), centerY + (0.06f * width) + (card * width * 0.08f), width * 0.05f, width * 0.05f, glyphPaint);
                }
                return;
            case 10:
                // Only a stroked four-point polyline rising from left to right is drawn here.
                glyphPaint.setStyle(Paint.Style.STROKE);
                glyphPaint.setColor(-13318311);
                Path path5 = new Path();
                path5.moveTo(centerX - (0.26f * width), centerY + (0.14f * width));
                path5.lineTo(centerX - (0.1f * width), centerY - (0.02f * width));
                path5.lineTo(centerX + (0.02f * width), centerY + (0.06f * width));
                path5.lineTo(centerX + (0.26f * width), centerY - (0.18f * width));
                canvas.drawPath(path5, glyphPaint);
                return;
            case 11:
                glyphPaint.setStyle(Paint.Style.STROKE);
                glyphPaint.setColor(-13948109);
                // Ring of radius 0.17 width, after which the stroke narrows to 0.06 width for the
                // spokes.
                canvas.drawCircle(centerX, centerY, width * 0.17f, glyphPaint);
                glyphPaint.setStrokeWidth(0.06f * width);
                for (int tick = 0; tick < 8; tick++) {
                    double tickAngle = Math.toRadians(tick * 45.0d);
                    // Each spoke runs from 0.21 to 0.29 width out from center at 45 degree steps;
                    // canvas y grows downward, so tick 2 at 90 degrees points straight down.
                    canvas.drawLine(centerX + ((float) (Math.cos(tickAngle) * width * 0.21d)), centerY + ((float) (Math.sin(tickAngle) * width * 0.21d)), centerX + ((float) (Math.cos(tickAngle) * width * 0.29d)), centerY + ((float) (Math.sin(tickAngle) * width * 0.29d)), glyphPaint);
                }
                fill.invoke();
                canvas.drawCircle(centerX, centerY, 0.06f * width, glyphPaint);
                return;
            case 12:
                fill.invoke();
                glyphPaint.setColor(Color.WHITE);
                // The white band spans the tile's full width, from 0.12 width above center to 0.15
                // width above the tile bottom.
                canvas.drawRect(tile.left, centerY - (0.12f * width), tile.right, tile.bottom - (0.15f * width), glyphPaint);
                glyphPaint.setColor(-3552817);
                for (int line = 0; line < 3; line++) {
                    // Three rules 0.02 width tall, each 0.1 width below the previous, the first
                    // starting 0.02 width above center.
                    canvas.drawRect(centerX - (0.28f * width), (centerY - (0.02f * width)) + (line * width * 0.1f), centerX + (0.28f * width), centerY + (line * width * 0.1f), glyphPaint);
                }
                return;
            case 13:
                fill.invoke();
                glyphPaint.setColor(-10742);
                // Disc offset up and left of center, with a white oval drawn over its lower right
                // part.
                canvas.drawCircle(centerX - (0.06f * width), centerY - (0.06f * width), width * 0.14f, glyphPaint);
                glyphPaint.setColor(Color.WHITE);
                canvas.drawOval(centerX - (0.2f * width), centerY + (0.0f * width), centerX + (0.28f * width), centerY + (0.22f * width), glyphPaint);
                return;
            case 14:
                fill.invoke();
                // The face of radius 0.3 width is drawn before the switch to STROKE; two hands and
                // a thinner third line follow.
                canvas.drawCircle(centerX, centerY, 0.3f * width, glyphPaint);
                glyphPaint.setStyle(Paint.Style.STROKE);
                glyphPaint.setColor(-14935004);
                glyphPaint.setStrokeWidth(0.05f * width);
                canvas.drawLine(centerX, centerY, centerX, centerY - (0.2f * width), glyphPaint);
                canvas.drawLine(centerX, centerY, centerX + (0.13f * width), centerY + (0.05f * width), glyphPaint);
                glyphPaint.setColor(-27392);
                glyphPaint.setStrokeWidth(0.025f * width);
                canvas.drawLine(centerX, centerY + (0.08f * width), centerX - (0.06f * width), centerY - (0.22f * width), glyphPaint);
                return;
            case 15:
                fill.invoke();
                canvas.drawRoundRect(centerX - (0.26f * width), centerY - (0.12f * width), centerX + (0.26f * width), centerY + (0.2f * width), 0.05f * width, 0.05f * width, glyphPaint);
                // A smaller tab over the top left of the folder body drawn just before.
                canvas.drawRoundRect(centerX - (0.26f * width), centerY - (0.2f * width), centerX - (0.02f * width), centerY - (0.06f * width), width * 0.04f, width * 0.04f, glyphPaint);
                return;
            case 16:
                fill.invoke();
                // Capsule 0.16 width wide whose corner radius is half its width, so both ends are
                // round.
                canvas.drawRoundRect(centerX - (0.08f * width), centerY - (0.24f * width), centerX + (0.08f * width), centerY + (0.06f * width), 0.08f * width, 0.08f * width, glyphPaint);
                glyphPaint.setStyle(Paint.Style.STROKE);
                glyphPaint.setStrokeWidth(0.05f * width);
                // Start 0 and sweep 180 go clockwise from the right side through the bottom,
                // forming a U under the capsule; the line drops from the arc's bottom to 0.24
                // width below center.
                canvas.drawArc(centerX - (0.17f * width), centerY - (0.12f * width), centerX + (0.17f * width), centerY + (0.15f * width), 0.0f, 180.0f, false, glyphPaint);
                canvas.drawLine(centerX, centerY + (0.15f * width), centerX, centerY + (0.24f * width), glyphPaint);
                return;
            case 17:
                glyphPaint.setStyle(Paint.Style.STROKE);
                glyphPaint.setStrokeWidth(0.07f * width);
                int[] ringColors = {-53931, -5832960, -16718337};
                for (int ring = 0; ring < 3; ring++) {
                    glyphPaint.setColor(ringColors[ring]);
                    // Radii of 0.28, 0.195 and 0.11 width with sweeps of 300, 240 and 180 degrees,
                    // all starting at -90, the top of the circle, and running clockwise.
                    float ringRadius = (0.28f - (ring * 0.085f)) * width;
                    float sweep = 300.0f - (ring * 60.0f);
                    canvas.drawArc(centerX - ringRadius, centerY - ringRadius, centerX + ringRadius, centerY + ringRadius, -90.0f, sweep, false, glyphPaint);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Fills the rounded rect with a vertical gradient, then strokes a 2 pixel outline over it. The
     * caller's paint is left with no shader, FILL style, stroke width 2 and the outline color, so
     * callers set their own color and alpha after this.
     */
    public static void drawGlassPanel(Canvas canvas, RectF panel, Paint paint, float cornerRadius) {
        paint.setShader(new LinearGradient(panel.left, panel.top, panel.left, panel.bottom, 1090519039, 536870911, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(panel, cornerRadius, cornerRadius, paint);
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0f);
        paint.setColor(1308622847);
        canvas.drawRoundRect(panel, cornerRadius, cornerRadius, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * iconsPerRow above 4 selects the wide layout, with a calendar panel and six dock icons;
     * otherwise the clock spans the full width and the dock has four. appOffset is the appIcons
     * index of the first grid tile.
     */
    public static Bitmap createWallpaper(int width, int iconsPerRow, Typeface fontRegular, int appOffset) {
        // Height is fixed whatever the width; most vertical positions and text sizes derive from
        // it, so status text at 0.017 height is about 29.2 pixels.
        int height = 1720;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setShader(new LinearGradient(0, 0, 0, height, -16117970, -15464666, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height, paint);

        // Glow radii follow the longer side, so at width 1080 they scale from 1720, and the first
        // glow radius is 946.
        float maxSize = Math.max(width, height);

        // --- Glow Effects ---
        drawGlow(paint, canvas, width, height, width * 0.15f, height * 0.18f, maxSize * 0.55f, -296010497);
        drawGlow(paint, canvas, width, height, width * 0.95f, height * 0.12f, maxSize * 0.45f, -869302017);
        drawGlow(paint, canvas, width, height, width * 0.05f, height * 0.78f, maxSize * 0.5f, -570475125);
        drawGlow(paint, canvas, width, height, width * 0.92f, height * 0.95f, maxSize * 0.5f, -285242819);


        // --- Diagonal sheen ---
        paint.setShader(new LinearGradient(0f, 0f, width, height,
                new int[]{0x00FFFFFF, 0x22FFFFFF, 0x00FFFFFF}, new float[]{0.3f, 0.5f, 0.7f}, Shader.TileMode.CLAMP));
        // The sheen gradient follows the diagonal from top left to bottom right, with stops at 30,
        // 50 and 70 percent of its length.
        canvas.drawRect(0, 0, width, height, paint);
        // Cleared so the setColor calls below take effect; while a shader is set, only the paint's
        // alpha applies.
        paint.setShader(null);

        // --- Dynamic Layout Metrics ---
        float margin = width * (iconsPerRow > 4 ? 0.05f : 0.075f);
        // The margin set just above is 5 percent of width in the wide layout and 7.5 percent
        // otherwise, 54 or 81 pixels at width 1080.
        paint.setColor(Color.WHITE);

        // --- Status Bar ---
        paint.setTypeface(Typeface.create(fontRegular, 600, false));
        paint.setTextSize(height * 0.017f);
        float statusBarY = height * 0.035f;
        // Left-aligned at the margin, with its baseline at 0.035 height, 60.2 pixels.
        canvas.drawText("10:08", margin, statusBarY, paint);
        // signal bars
        for (int i = 0; i < 4; i++) {
            paint.setAlpha(255 - i * 0);
            // Bar heights grow by 0.004 height per bar, giving 6.88, 13.76, 20.64 and 27.52 pixels
            // at 1720, all bottom-aligned on the status baseline.
            float h = height * 0.004f * (i + 1);
            // Bars start 0.06 height left of the right margin and step 0.009 height apart, each
            // 0.006 height wide, so the last one ends 0.005 height before the battery.
            float x = width - margin - height * 0.06f + i * height * 0.009f;
            canvas.drawRoundRect(x, statusBarY - h, x + height * 0.006f, statusBarY, 3, 3, paint);
        }
        // battery
        float batteryRight = width - margin;
        canvas.drawRoundRect(batteryRight - height * 0.022f, height * 0.024f, batteryRight, height * 0.036f, 6f, 6f, paint);


        // --- Dynamic Glass Widgets (Clock + Calendar) ---
        float widgetY = height * 0.07f;
        // The widget row starts at 0.07 height (120.4) and is 0.17 height tall (292.4).
        float widgetH = height * 0.17f;
        float gap = width * 0.035f;
        float totalW = width - 2 * margin;
        // The wide layout splits the width minus the gap 62 to 38; at width 1080 with margin 54,
        // totalW is 972, gap 37.8 and clock 579.2, and the calendar later receives the remaining
        // 355.0.
        float clockW = (iconsPerRow > 4) ? (totalW - gap) * 0.62f : totalW;
        
        RectF clockPanel = new RectF(margin, widgetY, margin + clockW, widgetY + widgetH);
        drawGlassPanel(canvas, clockPanel, paint, clockPanel.height() * 0.2f);
        
        // drawGlassPanel leaves the paint in its outline color, so white is set again before the
        // text.
        paint.setColor(Color.WHITE);
        paint.setTypeface(Typeface.create(fontRegular, 250, false));
        paint.setTextSize(widgetH * 0.46f);
        canvas.drawText("10:08", margin + widgetH * 0.16f, widgetY + widgetH * 0.56f, paint);
        paint.setTypeface(Typeface.create(fontRegular, 500, false));
        paint.setTextSize(widgetH * 0.11f);
        // Comes after setColor so the date line draws at 210; it stays at 210 until it is raised
        // to 255 for the weather disc.
        paint.setAlpha(210);
        canvas.drawText("Friday, 10 October", margin + widgetH * 0.18f, widgetY + widgetH * 0.78f, paint);

        // small weather glance inside clock
        float weatherX = margin + clockW - widgetH * 0.42f;
        // The weather glance is centered 0.42 widget heights in from the clock panel's right edge.
        float weatherY = widgetY + widgetH * 0.38f;
        // The gradient radius of 0.2 widget heights exceeds the disc radius of 0.15, so the disc
        // shows only the inner 75 percent of the gradient.
        paint.setShader(new RadialGradient(weatherX, weatherY, widgetH * 0.2f, -8054, -22997, Shader.TileMode.CLAMP));
        // Paint alpha still multiplies the shader's output, so the 210 left from the date line is
        // raised before the disc is drawn.
        paint.setAlpha(255);
        canvas.drawCircle(weatherX, weatherY, widgetH * 0.15f, paint);
        paint.setShader(null);
        paint.setColor(Color.WHITE);
        paint.setTypeface(Typeface.create(fontRegular, 400, false));
        paint.setTextSize(widgetH * 0.16f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("24°", weatherX, widgetY + widgetH * 0.78f, paint);
        // Restored so later text is positioned by its left edge again.
        paint.setTextAlign(Paint.Align.LEFT);

        // Calendar Glass Panel
        if (iconsPerRow > 4) {
            // The calendar panel starts one gap after the clock and ends at the right margin.
            float calX = margin + clockW + gap;
            float calW = width - margin - calX;
            RectF calPanel = new RectF(calX, widgetY, calX + calW, widgetY + widgetH);
            drawGlassPanel(canvas, calPanel, paint, calPanel.height() * 0.2f);

            // Set after drawGlassPanel, which leaves its own outline color on the paint.
            paint.setColor(-42401); // Red
            paint.setTypeface(Typeface.create(fontRegular, 700, false));
            paint.setTextSize(widgetH * 0.12f);
            canvas.drawText("FRIDAY", calPanel.left + widgetH * 0.14f, calPanel.top + widgetH * 0.24f, paint);
            paint.setColor(Color.WHITE);
            paint.setTypeface(Typeface.create(fontRegular, 300, false));
            paint.setTextSize(widgetH * 0.44f);
            canvas.drawText("10", calPanel.left + widgetH * 0.12f, calPanel.top + widgetH * 0.66f, paint);
            paint.setTypeface(Typeface.create(fontRegular, 500, false));
            paint.setTextSize(widgetH * 0.1f);
            paint.setAlpha(200);
            canvas.drawText("Design review · 11:30", calPanel.left + widgetH * 0.14f, calPanel.top + widgetH * 0.86f, paint);
            // Restored so the grid and dock drawing start from full alpha.
            paint.setAlpha(255);
        }


        // --- Dynamic Icon Grid ---
        float gridY = widgetY + widgetH + height * 0.045f;
        // The narrow layout spaces icons further apart: 7 percent of width against 4.5.
        float iconGap = width * (iconsPerRow > 4 ? 0.045f : 0.07f);
        // Width 1080 with 4 per row gives margin 81, gap 75.6 and iconSize (1080 − 162 − 226.8) /
        // 4 = 172.8; with 5 per row, margin 54 and gap 48.6 give 155.52.
        float iconSize = (width - 2 * margin - (iconsPerRow - 1) * iconGap) / iconsPerRow;
        // Each row steps by the icon size plus 0.05 height, 86 pixels, which leaves room for the
        // label.
        float rowHeight = iconSize + height * 0.05f;
        // Exactly three rows; idx starts at appOffset and advances once per tile.
        int rows = 3, idx = appOffset;
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < iconsPerRow; c++) {
                float x = margin + c * (iconSize + iconGap);
                float y = gridY + r * rowHeight;
                // The modulo wraps past the 18th entry, so appOffset 16 with 4 per row fills the
                // first row with entries 16, 17, 0 and 1; a negative idx gives a negative
                // remainder, and get throws IndexOutOfBoundsException.
                AppIcon icon = (AppIcon) appIcons.get(idx % appIcons.size());
                drawAppIcon(canvas, x, y, iconSize, icon);
                paint.setColor(Color.WHITE);
                paint.setAlpha(235);
                paint.setTypeface(Typeface.create(fontRegular, 500, false));
                paint.setTextSize(iconSize * 0.17f);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setShadowLayer(6f, 0f, 1f, 0x66000000);
                // The label is centered under its tile with its baseline 0.24 iconSize below the
                // tile's bottom edge.
                canvas.drawText(icon.label, x + iconSize / 2f, y + iconSize + iconSize * 0.24f, paint);
                // Shadow, alignment and alpha are reset after every label so the page dots and
                // dock panel draw without them.
                paint.clearShadowLayer();
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setAlpha(255);
                idx++;
            }
        }

        // --- Page Indicator (simulated) ---
        paint.setColor(Color.WHITE);
        // The dots are placed from the bottom using iconSize and margin like the dock: 1.75
        // iconSize plus 1.6 margin up, above the dock's 1.32 iconSize plus 0.8 margin.
        float dotsY = height - iconSize * 1.75f - margin * 1.6f;

        for (int i = 0; i < 3; i++) {
            paint.setAlpha(i == 0 ? 230 : 90);
            // Three dots 0.012 height (20.64 pixels) apart around the horizontal center, radius
            // 0.0032 height; only the first is bright.
            canvas.drawCircle(width / 2f + (i - 1) * height * 0.012f, dotsY, height * 0.0032f, paint);
        }
        paint.setAlpha(255);
        // --- Dock Bar (Glass) ---
        float dockH = iconSize * 1.32f;
        // The dock is 1.32 iconSize tall, sits 0.8 margin above the bottom and is inset 0.55
        // margin from each side.
        float dockY = height - dockH - margin * 0.8f;
        RectF dockRect = new RectF(margin * 0.55f, dockY, width - margin * 0.55f, height - margin * 0.8f);
        drawGlassPanel(canvas, dockRect, paint, dockH * 0.36f);
        float dockItemSize = iconSize * 0.92f;
        int dockCount = iconsPerRow > 4 ? 6 : 4;
        // dockCount + 1 equal gaps share the width left after the items, so the ends get the same
        // spacing as between items; at width 1080 narrow, 990.9 minus 4 × 158.98 leaves 355.0,
        // giving a step of 71.0.
        float dockStep = (dockRect.width() - dockCount * dockItemSize) / (dockCount + 1);
        // Fixed list positions, independent of appOffset; only the first dockCount are used, so
        // the narrow layout shows positions 1, 5, 2 and 0.
        int[] dockIdx = {1, 5, 2, 0, 8, 3};
        for (int i = 0; i < dockCount; i++) {
            float dx = dockRect.left + dockStep + i * (dockItemSize + dockStep);
            // Each dock icon is centered vertically in the dock panel.
            float dy = dockRect.centerY() - dockItemSize / 2f;
            drawAppIcon(canvas, dx, dy, dockItemSize, (AppIcon) appIcons.get(dockIdx[i]));
        }
        return bitmap;
    }

    /**
     * Center and radius are in bitmap pixels; width and height bound the rectangle filled from the
     * origin.
     */
    public static final void drawGlow(Paint paint, Canvas canvas, float width, float height, float centerX, float centerY, float radius, int color) {
        // Keeps the glow color's RGB with alpha forced to 0x55 at half radius, and fades to fully
        // transparent at the edge. With CLAMP the area outside the radius stays transparent, so
        // filling the whole width by height rectangle only tints the glow region. The shader is left on
        // the paint for the next caller to replace.
        paint.setShader(new RadialGradient(centerX, centerY, radius, new int[]{color, 0x00FFFFFF & color | 0x55000000, 0}, new float[]{0.0f, 0.5f, 1.0f}, Shader.TileMode.CLAMP));
        canvas.drawRect(0.0f, 0.0f, width, height, paint);
    }
}
