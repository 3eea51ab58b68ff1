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

/**
 * Static helpers that paint a home-screen style wallpaper into a bitmap. All drawing state lives
 * in the Paint objects passed around, so the order of calls matters.
 */
public abstract class WallpaperRenderer {
    /**
     * Each entry's kind equals its list position, and drawAppIcon switches on kind. The dock's
     * dockIdx also addresses entries by position, so reordering or inserting entries changes both
     * the glyphs and the dock.
     */
    public static final List appIcons = ListUtils.listOf(new AppIcon[]{new AppIcon(-12960438, -15395300, 0, "Camera"), new AppIcon(-10755203, -15091382, 1, "Messages"), new AppIcon(-38264, -1038257, 2, "Music"), new AppIcon(-8593242, -13984268, 3, "Maps"), new AppIcon(-1, -1447441, 4, "Photos"), new AppIcon(-10897665, -15043608, 5, "Mail"), new AppIcon(-1, -921100, 6, "Calendar"), new AppIcon(-1, -789514, 7, "Health"), new AppIcon(-7643905, -10801440, 8, "Videos"), new AppIcon(-13948109, -15921902, 9, "Wallet"), new AppIcon(-14277074, -16185076, 10, "Stocks"), new AppIcon(-4604730, -8617842, 11, "Settings"), new AppIcon(-7558, -15821, 12, "Notes"), new AppIcon(-11553793, -14717953, 13, "Weather"), new AppIcon(-14935006, -16448249, 14, "Clock"), new AppIcon(-11557889, -14326805, 15, "Files"), new AppIcon(-3642369, -7722014, 16, "Podcasts"), new AppIcon(-14013904, -16053490, 17, "Fitness")});
    public static volatile PanelInfo renderHelper = null;

    /**
     * Draws a rounded tile with its top-left corner at (f, f2) and side length f3, then the glyph
     * selected by kind. Kinds outside 0..17 get only the tile.
     */
    public static void drawAppIcon(Canvas canvas, float f, float f2, float f3, AppIcon appIcon) {
        Paint paint = new Paint(1);
        int i = appIcon.startColor;
        int i2 = Color.red(i);
        // Tiles whose start color has every channel above 230 get the alternative glyph color so
        // the glyph stays visible on a near-white tile.
        boolean z = i2 > 230 && Color.green(i) > 230 && Color.blue(i) > 230;
        RectF rectF = new RectF(f, f2, f + f3, f3 + f2);
        // The corner radius is 27% of the side, and the drop shadow blurs 8% and drops 4%.
        float f4 = f3 * 0.27f;
        paint.setShadowLayer(0.08f * f3, 0.0f, 0.04f * f3, 1426063360);
        paint.setShader(new LinearGradient(f, f2, f, f3 + f2, appIcon.startColor, appIcon.endColor, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rectF, f4, f4, paint);
        // Removed before the gloss pass; a shadow on the second draw would darken the tile edge
        // twice.
        paint.clearShadowLayer();
        // Gloss gradient over the top 55% of the tile, drawn over the colored fill.
        paint.setShader(new LinearGradient(f, f2, f, f2 + (f3 * 0.55f), 872415231, 16777215, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rectF, f4, f4, paint);
        paint.setShader(null);
        float width = rectF.width();
        float centerX = rectF.centerX();
        float centerY = rectF.centerY();
        Paint paint2 = new Paint(1);
        paint2.setColor(z ? -14935004 : -1);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        paint2.setStrokeJoin(Paint.Join.ROUND);
        paint2.setStrokeWidth(0.075f * width);
        PaintAction gVar = new PaintAction(8, paint2);
        switch (appIcon.kind) {
            case 0:
                paint2.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(centerX, centerY, width * 0.2f, paint2);
                gVar.invoke();
                paint2.setColor(-11557889);
                canvas.drawCircle(centerX, centerY, width * 0.09f, paint2);
                return;
            case 1:
                gVar.invoke();
                float f5 = 0.28f * width;
                float f6 = 0.18f * width;
                canvas.drawOval(centerX - f5, centerY - (0.22f * width), centerX + f5, centerY + f6, paint2);
                Path path = new Path();
                path.moveTo(centerX - f6, centerY + (0.08f * width));
                path.lineTo(centerX - (0.24f * width), centerY + (0.27f * width));
                path.lineTo(centerX - (0.02f * width), centerY + (0.14f * width));
                canvas.drawPath(path, paint2);
                return;
            case 2:
                gVar.invoke();
                float f7 = 0.1f * width;
                float f8 = centerY + (0.16f * width);
                canvas.drawCircle(centerX - f7, f8, f7, paint2);
                float f9 = centerX - (0.02f * width);
                float f10 = centerY - (0.24f * width);
                canvas.drawRect(f9, f10, (0.03f * width) + centerX, f8, paint2);
                canvas.drawRect(f9, f10, centerX + (0.2f * width), centerY - (0.14f * width), paint2);
                return;
            case 3:
                gVar.invoke();
                paint2.setColor(-50384);
                canvas.drawCircle(centerX, centerY - (0.06f * width), 0.15f * width, paint2);
                Path path2 = new Path();
                float f11 = 0.12f * width;
                path2.moveTo(centerX - f11, centerY);
                path2.lineTo(centerX, centerY + (0.24f * width));
                path2.lineTo(centerX + f11, centerY);
                canvas.drawPath(path2, paint2);
                paint2.setColor(-1);
                canvas.drawCircle(centerX, centerY - (0.06f * width), 0.055f * width, paint2);
                return;
            case 4:
                gVar.invoke();
                int[] iArr = {-27392, -13312, -13318311, -13455898, -10987818, -53931};
                for (int i3 = 0; i3 < 6; i3++) {
                    paint2.setColor(iArr[i3]);
                    paint2.setAlpha(220);
                    double d = Math.toRadians(i3 * 60.0d);
                    // Six dots every 60 degrees on a ring of radius 0.13 * width, each with radius
                    // 0.09 * width.
                    canvas.drawOval(centerX + ((float) (Math.cos(d) * width * 0.13d)) - (width * 0.09f), centerY + ((float) (Math.sin(d) * width * 0.13d)) - (width * 0.09f), centerX + ((float) (Math.cos(d) * width * 0.13d)) + (width * 0.09f), centerY + ((float) (Math.sin(d) * width * 0.13d)) + (width * 0.09f), paint2);
                }
                return;
            case 5:
                paint2.setStyle(Paint.Style.STROKE);
                RectF rectF2 = new RectF(centerX - (0.25f * width), centerY - (0.17f * width), centerX + (0.25f * width), centerY + (0.17f * width));
                gVar.invoke();
                canvas.drawRoundRect(rectF2, 0.04f * width, 0.04f * width, paint2);
                paint2.setStyle(Paint.Style.STROKE);
                paint2.setColor(-15043608);
                paint2.setStrokeWidth(0.05f * width);
                canvas.drawLine(rectF2.left + (0.03f * width), rectF2.top + (0.03f * width), centerX, centerY + (0.02f * width), paint2);
                canvas.drawLine(rectF2.right - (0.03f * width), rectF2.top + (0.03f * width), centerX, centerY + (0.02f * width), paint2);
                return;
            case 6:
                gVar.invoke();
                paint2.setColor(-50384);
                paint2.setTextSize(0.16f * width);
                paint2.setTextAlign(Paint.Align.CENTER);
                paint2.setTypeface(Typeface.DEFAULT_BOLD);
                canvas.drawText("FRI", centerX, centerY - (0.12f * width), paint2);
                paint2.setColor(-14935004);
                paint2.setTextSize(0.38f * width);
                paint2.setTypeface(Typeface.create(Typeface.DEFAULT, 300, false));
                canvas.drawText("10", centerX, centerY + (0.24f * width), paint2);
                return;
            case 7:
                gVar.invoke();
                paint2.setColor(-53931);
                Path path3 = new Path();
                path3.moveTo(centerX, centerY + (0.22f * width));
                path3.cubicTo(centerX - (0.42f * width), centerY - (0.04f * width), centerX - (0.18f * width), centerY - (0.32f * width), centerX, centerY - (0.1f * width));
                path3.cubicTo(centerX + (0.18f * width), centerY - (0.32f * width), centerX + (0.42f * width), centerY - (0.04f * width), centerX, centerY + (0.22f * width));
                canvas.drawPath(path3, paint2);
                return;
            case 8:
                gVar.invoke();
                Path path4 = new Path();
                path4.moveTo(centerX - (0.12f * width), centerY - (0.2f * width));
                path4.lineTo(centerX + (0.2f * width), centerY);
                path4.lineTo(centerX - (0.12f * width), centerY + (0.2f * width));
                path4.close();
                canvas.drawPath(path4, paint2);
                return;
            case 9:
                gVar.invoke();
                int[] iArr2 = {-13318311, -13312, -27392, -13455898};
                for (int i4 = 0; i4 < 4; i4++) {
                    paint2.setColor(iArr2[i4]);
                    // Four cards offset 0.08 * width apart. Later cards are drawn over earlier
                    // ones.
                    canvas.drawRoundRect(centerX - (0.26f * width), (centerY - (0.2f * width)) + (i4 * width * 0.08f), centerX + (0.26f * width), centerY + (0.06f * width) + (i4 * width * 0.08f), width * 0.05f, width * 0.05f, paint2);
                }
                return;
            case 10:
                paint2.setStyle(Paint.Style.STROKE);
                paint2.setColor(-13318311);
                Path path5 = new Path();
                path5.moveTo(centerX - (0.26f * width), centerY + (0.14f * width));
                path5.lineTo(centerX - (0.1f * width), centerY - (0.02f * width));
                path5.lineTo(centerX + (0.02f * width), centerY + (0.06f * width));
                path5.lineTo(centerX + (0.26f * width), centerY - (0.18f * width));
                canvas.drawPath(path5, paint2);
                return;
            case 11:
                paint2.setStyle(Paint.Style.STROKE);
                paint2.setColor(-13948109);
                canvas.drawCircle(centerX, centerY, width * 0.17f, paint2);
                paint2.setStrokeWidth(0.06f * width);
                // Eight ticks every 45 degrees, running from radius 0.21 * width to 0.29 * width
                // outside the ring.
                for (int i5 = 0; i5 < 8; i5++) {
                    double d2 = Math.toRadians(i5 * 45.0d);
                    canvas.drawLine(centerX + ((float) (Math.cos(d2) * width * 0.21d)), centerY + ((float) (Math.sin(d2) * width * 0.21d)), centerX + ((float) (Math.cos(d2) * width * 0.29d)), centerY + ((float) (Math.sin(d2) * width * 0.29d)), paint2);
                }
                gVar.invoke();
                canvas.drawCircle(centerX, centerY, 0.06f * width, paint2);
                return;
            case 12:
                gVar.invoke();
                paint2.setColor(-1);
                canvas.drawRect(rectF.left, centerY - (0.12f * width), rectF.right, rectF.bottom - (0.15f * width), paint2);
                paint2.setColor(-3552817);
                for (int i6 = 0; i6 < 3; i6++) {
                    canvas.drawRect(centerX - (0.28f * width), (centerY - (0.02f * width)) + (i6 * width * 0.1f), centerX + (0.28f * width), centerY + (i6 * width * 0.1f), paint2);
                }
                return;
            case 13:
                gVar.invoke();
                paint2.setColor(-10742);
                canvas.drawCircle(centerX - (0.06f * width), centerY - (0.06f * width), width * 0.14f, paint2);
                paint2.setColor(-1);
                canvas.drawOval(centerX - (0.2f * width), centerY + (0.0f * width), centerX + (0.28f * width), centerY + (0.22f * width), paint2);
                return;
            case 14:
                gVar.invoke();
                canvas.drawCircle(centerX, centerY, 0.3f * width, paint2);
                paint2.setStyle(Paint.Style.STROKE);
                paint2.setColor(-14935004);
                paint2.setStrokeWidth(0.05f * width);
                canvas.drawLine(centerX, centerY, centerX, centerY - (0.2f * width), paint2);
                canvas.drawLine(centerX, centerY, centerX + (0.13f * width), centerY + (0.05f * width), paint2);
                paint2.setColor(-27392);
                paint2.setStrokeWidth(0.025f * width);
                canvas.drawLine(centerX, centerY + (0.08f * width), centerX - (0.06f * width), centerY - (0.22f * width), paint2);
                return;
            case 15:
                gVar.invoke();
                canvas.drawRoundRect(centerX - (0.26f * width), centerY - (0.12f * width), centerX + (0.26f * width), centerY + (0.2f * width), 0.05f * width, 0.05f * width, paint2);
                canvas.drawRoundRect(centerX - (0.26f * width), centerY - (0.2f * width), centerX - (0.02f * width), centerY - (0.06f * width), width * 0.04f, width * 0.04f, paint2);
                return;
            case 16:
                gVar.invoke();
                canvas.drawRoundRect(centerX - (0.08f * width), centerY - (0.24f * width), centerX + (0.08f * width), centerY + (0.06f * width), 0.08f * width, 0.08f * width, paint2);
                paint2.setStyle(Paint.Style.STROKE);
                paint2.setStrokeWidth(0.05f * width);
                canvas.drawArc(centerX - (0.17f * width), centerY - (0.12f * width), centerX + (0.17f * width), centerY + (0.15f * width), 0.0f, 180.0f, false, paint2);
                canvas.drawLine(centerX, centerY + (0.15f * width), centerX, centerY + (0.24f * width), paint2);
                return;
            case 17:
                paint2.setStyle(Paint.Style.STROKE);
                paint2.setStrokeWidth(0.07f * width);
                int[] iArr3 = {-53931, -5832960, -16718337};
                for (int i7 = 0; i7 < 3; i7++) {
                    paint2.setColor(iArr3[i7]);
                    // Ring radii are 0.28, 0.195 and 0.11 of width, with sweeps of 300, 240 and
                    // 180 degrees. All start at the top (-90 degrees).
                    float f12 = (0.28f - (i7 * 0.085f)) * width;
                    float f13 = 300.0f - (i7 * 60.0f);
                    canvas.drawArc(centerX - f12, centerY - f12, centerX + f12, centerY + f12, -90.0f, f13, false, paint2);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Mutates the caller's paint. It returns with FILL style and no shader, but with the border
     * color and alpha still set, so callers must set their own color afterwards.
     */
    public static void drawGlassPanel(Canvas canvas, RectF rectF, Paint paint, float f) {
        paint.setShader(new LinearGradient(rectF.left, rectF.top, rectF.left, rectF.bottom, 1090519039, 536870911, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rectF, f, f, paint);
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0f);
        paint.setColor(1308622847);
        canvas.drawRoundRect(rectF, f, f, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Produces a bitmap that is width pixels wide and always 1720 tall. iconsPerRow above 4
     * switches to the denser layout, which adds a calendar panel, tighter gaps and six dock items.
     * iconsPerRow must be at least 1, because it divides the icon size, and appOffset must not be
     * negative, because it feeds the wrapping index below.
     */
    public static Bitmap createWallpaper(int width, int iconsPerRow, Typeface fontRegular, int appOffset) {
        int height = 1720;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setShader(new LinearGradient(0, 0, 0, height, -16117970, -15464666, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height, paint);

        // Glow radii scale with the longer side, so the glows keep their coverage whether the
        // bitmap is wide or tall.
        float maxSize = Math.max(width, height);

        // --- Glow Effects ---
        drawGlow(paint, canvas, width, height, (float) width * 0.15f, (float) height * 0.18f, (float) maxSize * 0.55f, -296010497);
        drawGlow(paint, canvas, width, height, (float) width * 0.95f, (float) height * 0.12f, (float) maxSize * 0.45f, -869302017);
        drawGlow(paint, canvas, width, height, (float) width * 0.05f, (float) height * 0.78f, (float) maxSize * 0.5f, -570475125);
        drawGlow(paint, canvas, width, height, (float) width * 0.92f, (float) height * 0.95f, (float) maxSize * 0.5f, -285242819);


        // --- Diagonal sheen ---
        paint.setShader(new LinearGradient(0f, 0f, width, height,
                new int[]{0x00FFFFFF, 0x22FFFFFF, 0x00FFFFFF}, new float[]{0.3f, 0.5f, 0.7f}, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height, paint);
        // Cleared before the plain-color drawing, which would otherwise still be painted through
        // the sheen gradient.
        paint.setShader(null);

        // --- Dynamic Layout Metrics ---
        float margin = width * (iconsPerRow > 4 ? 0.05f : 0.075f);
        paint.setColor(Color.WHITE);

        // --- Status Bar ---
        paint.setTypeface(Typeface.create(fontRegular, 600, false));
        paint.setTextSize(height * 0.017f);
        float statusBarY = height * 0.035f;
        canvas.drawText("10:08", margin, statusBarY, paint);
        // signal bars
        for (int i = 0; i < 4; i++) {
            paint.setAlpha(255 - i * 0);
            float h = height * 0.004f * (i + 1);
            // Bars start 0.06 * height left of the right margin and step 0.009 * height, with
            // bottoms aligned on statusBarY. At height 1720 they are 10.32 wide, step 15.48, and
            // 6.88 to 27.52 tall, ending 46.24 before the margin.
            float x = width - margin - height * 0.06f + i * height * 0.009f;
            canvas.drawRoundRect(x, statusBarY - h, x + height * 0.006f, statusBarY, 3, 3, paint);
        }
        // battery
        float b = width - margin;
        // Shares the right margin with the signal bars. It is 0.022 * height wide (37.84 at 1720),
        // which clears the last bar by about 8.4.
        canvas.drawRoundRect(b - height * 0.022f, height * 0.024f, b, height * 0.036f, 6f, 6f, paint);


        // --- Dynamic Glass Widgets (Clock + Calendar) ---
        float widgetY = height * 0.07f;
        float widgetH = height * 0.17f;
        float gap = width * 0.035f;
        float totalW = width - 2 * margin;
        // Must use the same condition as the calendar block below. Otherwise the clock either
        // overlaps the calendar or leaves an empty gap.
        float clockW = (iconsPerRow > 4) ? (totalW - gap) * 0.62f : totalW;
        
        RectF clockPanel = new RectF(margin, widgetY, margin + clockW, widgetY + widgetH);
        // Corner radius is 20% of panel height. The color reset on the next line is required
        // because drawGlassPanel leaves its border color on the paint.
        drawGlassPanel(canvas, clockPanel, paint, clockPanel.height() * 0.2f);
        
        paint.setColor(Color.WHITE);
        paint.setTypeface(Typeface.create(fontRegular, 250, false));
        paint.setTextSize(widgetH * 0.46f);
        canvas.drawText("10:08", margin + widgetH * 0.16f, widgetY + widgetH * 0.56f, paint);
        paint.setTypeface(Typeface.create(fontRegular, 500, false));
        paint.setTextSize(widgetH * 0.11f);
        paint.setAlpha(210);
        canvas.drawText("Friday, 10 October", margin + widgetH * 0.18f, widgetY + widgetH * 0.78f, paint);

        // small weather glance inside clock
        float wx = margin + clockW - widgetH * 0.42f;
        float wy = widgetY + widgetH * 0.38f;
        // The alpha of 210 from the date line is still set, and paint alpha also scales shader
        // output. Alpha is therefore restored to 255 before the circle is drawn.
        paint.setShader(new RadialGradient(wx, wy, widgetH * 0.2f, -8054, -22997, Shader.TileMode.CLAMP));
        paint.setAlpha(255);
        canvas.drawCircle(wx, wy, widgetH * 0.15f, paint);
        paint.setShader(null);
        paint.setColor(Color.WHITE);
        paint.setTypeface(Typeface.create(fontRegular, 400, false));
        paint.setTextSize(widgetH * 0.16f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("24°", wx, widgetY + widgetH * 0.78f, paint);
        // Later text is positioned by its left edge, so centered alignment must not leak past this
        // label.
        paint.setTextAlign(Paint.Align.LEFT);

        // Calendar Glass Panel
        if (iconsPerRow > 4) {
            float calX = margin + clockW + gap;
            float calW = width - margin - calX;
            RectF calPanel = new RectF(calX, widgetY, calX + calW, widgetY + widgetH);
            drawGlassPanel(canvas, calPanel, paint, calPanel.height() * 0.2f);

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
            paint.setAlpha(255);
        }


        // --- Dynamic Icon Grid ---
        float gridY = widgetY + widgetH + height * 0.045f;
        float iconGap = width * (iconsPerRow > 4 ? 0.045f : 0.07f);
        // Row width split into iconsPerRow equal tiles after margins and gaps. For width 1080 and
        // 4 per row: margin 81, gap 75.6, iconSize (1080 - 162 - 226.8) / 4 = 172.8.
        float iconSize = (width - 2 * margin - (iconsPerRow - 1) * iconGap) / iconsPerRow;
        float rowHeight = iconSize + height * 0.05f;
        // The grid is always three rows, so 3 * iconsPerRow icons are drawn regardless of how many
        // entries exist.
        int rows = 3, idx = appOffset;
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < iconsPerRow; c++) {
                float x = margin + c * (iconSize + iconGap);
                float y = gridY + r * rowHeight;
                // Wraps through the list, so three rows always cycle its entries starting at
                // appOffset. A negative idx gives a negative remainder in Java, and get then
                // throws.
                AppIcon ai = (AppIcon) appIcons.get(idx % appIcons.size());
                drawAppIcon(canvas, x, y, iconSize, ai);
                paint.setColor(Color.WHITE);
                paint.setAlpha(235);
                paint.setTypeface(Typeface.create(fontRegular, 500, false));
                paint.setTextSize(iconSize * 0.17f);
                paint.setTextAlign(Paint.Align.CENTER);
                // The shadow applies only to labels. It is cleared before the page dots and dock
                // panel, which share this paint.
                paint.setShadowLayer(6f, 0f, 1f, 0x66000000);
                canvas.drawText(ai.label, x + iconSize / 2f, y + iconSize + iconSize * 0.24f, paint);
                paint.clearShadowLayer();
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setAlpha(255);
                idx++;
            }
        }

        // --- Page Indicator (simulated) ---
        paint.setColor(Color.WHITE);
        // Derived from iconSize and margin so the dots stay just above the dock, whose height also
        // follows iconSize.
        float pagY = height - iconSize * 1.75f - margin * 1.6f;

        for (int i = 0; i < 3; i++) {
            paint.setAlpha(i == 0 ? 230 : 90);
            canvas.drawCircle(width / 2f + (i - 1) * height * 0.012f, pagY, height * 0.0032f, paint);
        }
        paint.setAlpha(255);
        // --- Dock Bar (Glass) ---
        float dockH = iconSize * 1.32f;
        float dockY = height - dockH - margin * 0.8f;
        RectF dockRect = new RectF(margin * 0.55f, dockY, width - margin * 0.55f, height - margin * 0.8f);
        drawGlassPanel(canvas, dockRect, paint, dockH * 0.36f);
        float dockItemSize = iconSize * 0.92f;
        int dockCount = iconsPerRow > 4 ? 6 : 4;
        // Spreads dockCount + 1 equal gaps around the items. For width 1080 and 4 per row: the
        // dock is 1080 - 2 * 44.55 = 990.9 wide and items are 158.976, so the step is (990.9 -
        // 635.904) / 5 ≈ 71.0.
        float dockStep = (dockRect.width() - dockCount * dockItemSize) / (dockCount + 1);
        // Six entries cover the largest dockCount. With four per row only the first four are used.
        int[] dockIdx = {1, 5, 2, 0, 8, 3};
        for (int i = 0; i < dockCount; i++) {
            float dx = dockRect.left + dockStep + i * (dockItemSize + dockStep);
            float dy = dockRect.centerY() - dockItemSize / 2f;
            drawAppIcon(canvas, dx, dy, dockItemSize, (AppIcon) appIcons.get(dockIdx[i]));
        }
        return bitmap;
    }

    public static final void drawGlow(Paint paint, Canvas canvas, float f4, float f5, float f, float f2, float f3, int i3) {
        // Keeps the glow color's RGB with alpha forced to 0x55 at half radius, and fades to fully
        // transparent at the edge. With CLAMP the area outside the radius stays transparent, so
        // filling the whole f4 by f5 rectangle only tints the glow region. The shader is left on
        // the paint for the next caller to replace.
        paint.setShader(new RadialGradient(f, f2, f3, new int[]{i3, 0x00FFFFFF & i3 | 0x55000000, 0}, new float[]{0.0f, 0.5f, 1.0f}, Shader.TileMode.CLAMP));
        canvas.drawRect(0.0f, 0.0f, f4, f5, paint);
    }
}
