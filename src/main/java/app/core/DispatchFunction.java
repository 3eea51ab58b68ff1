/*
 * Runs one of many small single-argument functions, chosen by the integer kind given at
 * construction, against the receiver object stored with it. invoke casts the receiver and the
 * argument to the types that kind expects, so each kind must be paired with a receiver of the
 * matching type or the cast throws ClassCastException. The branches render collection and map
 * elements, extract fold angles from log lines and deliver them to a sink with a backdated time,
 * build border drawings for outlines through a per-painter cache, describe text edit commands, and
 * prune dated preference sets. Others restore navigation state from a Bundle and turn drag or
 * fling deltas into page moves. The object itself holds only its two final fields; any branch that
 * changes state changes its receiver, such as the fold tracker, the painter's cache or the drag
 * state.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.SystemClock;

import com.melsarex.glassfold.GlassfoldApp;
import com.melsarex.glassfold.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * An immutable pairing of a branch selector and the object that branch works on, so one class can
 * back many different one-argument callbacks.
 */
public final class DispatchFunction implements Invokable {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case and any other value runs
     * the default, pager snapping, branch.
     */
    public final int kind;
    /**
     * Cast inside each branch to the type that kind needs; it may be null only for kind 21, whose
     * branch tests for null.
     */
    public final Object receiver;

    /**
     * No check ties kind to the receiver type here, so a mismatch shows up only as a cast failure
     * on the first invoke.
     */
    public DispatchFunction(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        // Most branches return Unit.INSTANCE when they act only for effect; kinds 15 and 28 can
        // return null, and the others return a computed value.
        switch (this.kind) {
            case 0: {
                SourceCollection sourceCollection = (SourceCollection) this.receiver;
                // Identity, not equals, detects the collection itself, so a collection holding
                // itself prints a placeholder instead of recursing through its own toString.
                return obj == sourceCollection ? "(this Collection)" : String.valueOf(obj);
            }
            case 1: {
                SourceMap sourceMap = (SourceMap) this.receiver;
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                StringBuilder sb = new StringBuilder();
                // Key and value are each checked by identity against the map, so an entry whose
                // key and value are both the map renders as "(this Map)=(this Map)".
                sb.append(entry.getKey() == sourceMap ? "(this Map)" : String.valueOf(entry.getKey()));
                sb.append('=');
                sb.append(entry.getValue() != sourceMap ? String.valueOf(entry.getValue()) : "(this Map)");
                return sb.toString();
            }
            case 2: {
                FoldTracker foldTracker = (FoldTracker) this.receiver;
                String line = (String) obj;
                Intrinsics.checkNotNullParameter(line, "line");
                // With no sink attached the line is ignored entirely and no parsing happens.
                FoldSink foldSink = foldTracker.sink;
                if (foldSink != null) {
                    // Uptime is used for the one-second window below, because it does not jump
                    // when the wall clock is changed.
                    long now = SystemClock.uptimeMillis();
                    String action = foldTracker.action;
                    Intrinsics.checkNotNullParameter(action, "action");
                    Float angle = null;
                    // All four conditions must hold: both markers, the tracker's action in either
                    // the "action=" or the "action[" form, and visibility true in either the
                    // bracket or the equals form.
                    if (line.contains("FoldInteractive") && line.contains("mCurrentAngle")
                            && (line.contains("action=".concat(action)) || line.contains("action[".concat(action)))
                            && (line.contains("isVisible[true]") || line.contains("isVisible=true"))) {
                        Matcher matcher = AnglePatterns.INTERACTIVE_ANGLE.matcher(line);
                        if (matcher.find()) {
                            String group = matcher.group(1);
                            if (group != null) {
                                try {
                                    // Text that isNumeric rejects or that Float.parseFloat cannot
                                    // read becomes null, and the line then counts as having no
                                    // interactive angle.
                                    angle = StringToNumbers.isNumeric(group) ? Float.parseFloat(group) : null;
                                } catch (NumberFormatException e) {
                                    angle = null;
                                }
                                if (angle != null) {
                                    float value = angle.floatValue();
                                    // Only angles in the closed range 0 to 180 survive; for
                                    // example 180.0 is kept while 180.5 or -1 becomes null.
                                    angle = !(0.0f <= value && value <= 180.0f) ? null : angle;
                                }
                            }
                        }
                    }
                    float angleValue;
                    if (angle != null) {
                        // Recording this time suppresses the sensor fallback for the next 1000 ms,
                        // so interactive readings take priority over folding_angle lines.
                        foldTracker.lastInteractiveMillis = now;
                        angleValue = angle.floatValue();
                    } else {
                        // The sensor form is tried only after more than 1000 ms without an
                        // interactive reading; with the last one at uptime 5000, a line at 5800 is
                        // skipped and one at 6100 is parsed.
                        if (now - foldTracker.lastInteractiveMillis > 1000) {
                            if (line.contains("folding_angle ts=")) {
                                Matcher sensorMatcher = FoldTracker.FOLDING_ANGLE_PATTERN.matcher(line);
                                if (sensorMatcher.find()) {
                                    String sensorGroup = sensorMatcher.group(1);
                                    if (sensorGroup != null) {
                                        try {
                                            angle = StringToNumbers.isNumeric(sensorGroup) ? Float.parseFloat(sensorGroup) : null;
                                        } catch (NumberFormatException e) {
                                            angle = null;
                                        }
                                        if (angle != null) {
                                            float sensorValue = angle.floatValue();
                                            angle = !(0.0f <= sensorValue && sensorValue <= 180.0f) ? null : angle;
                                        }
                                    }
                                }
                            }
                        }
                        // A line yielding no valid angle from either form returns early, so
                        // deliveredCount and the sink see only usable readings.
                        if (angle == null) {
                            return Unit.INSTANCE;
                        }
                        angleValue = angle.floatValue();
                    }
                    // Split the trimmed line on whitespace into at most two parts
                    String input = StringsKt.trim(line).toString();
                    RegexSplitter splitter = new RegexSplitter("\\s+");
                    Intrinsics.checkNotNullParameter(input, "input");
                    // A limit of 2 makes lastIndex 1, so the loop stops after the first piece and
                    // the remainder, inner spaces included, becomes the second piece.
                    TextOps.requireNonNegativeLimit(2);
                    Matcher splitMatcher = splitter.pattern.matcher(input);
                    List strings;
                    if (!splitMatcher.find()) {
                        strings = CollectionsKt.listOf(input);
                    } else {
                        ArrayList parts = new ArrayList<>(2);
                        int lastIndex = 2 - 1;
                        int start = 0;
                        do {
                            parts.add(input.subSequence(start, splitMatcher.start()).toString());
                            start = splitMatcher.end();
                        } while ((lastIndex < 0 || parts.size() != lastIndex) && splitMatcher.find());
                        parts.add(input.subSequence(start, input.length()).toString());
                        strings = parts;
                    }
                    // The first token is read as a wall-clock time in seconds, which is why it is
                    // multiplied by 1000 before being compared with System.currentTimeMillis.
                    String item = (String) CollectionsKt.firstOrNull(strings);
                    Double timestamp;
                    if (item != null) {
                        try {
                            timestamp = StringToNumbers.isNumeric(item) ? Double.parseDouble(item) : null;
                        } catch (NumberFormatException e) {
                            timestamp = null;
                        }
                    } else {
                        timestamp = null;
                    }
                    // A missing or unreadable timestamp yields age 0, so such lines always pass
                    // the window and are stamped with the current uptime; a timestamp of 100.0 s
                    // read at 100300 ms gives age 300.
                    long ageMillis = timestamp == null ? 0L : System.currentTimeMillis() - ((long) (timestamp * 1000));
                    // Lines more than 1500 ms old or more than 200 ms in the future are dropped
                    // without updating the counter.
                    if (-200 <= ageMillis && ageMillis <= 1500) {
                        // The counter is bumped before the callback, so it also counts deliveries
                        // whose onAngle throws.
                        foldTracker.deliveredCount++;
                        try {
                            // The event time is moved back on the uptime clock by the line's age;
                            // negative ages clamp to zero, so an age of 300 gives uptime minus 300
                            // and an age of -150 gives the current uptime.
                            foldSink.onAngle(angleValue, SystemClock.uptimeMillis() - Math.max(0L, ageMillis));
                        } catch (Throwable th) {
                            // Any failure from the sink is wrapped and dropped here, so one faulty
                            // callback does not stop later lines from being processed.
                            ResultKt.createFailure(th);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                StringBuilder sb = (StringBuilder) this.receiver;
                byte[] bytes = (byte[]) obj;
                // Each chunk is decoded on its own as UTF-8 and appended to the shared builder in
                // call order.
                sb.append(new String(bytes, Charsets.UTF_8));
                return Unit.INSTANCE;
            }
            case 4: {
                Pipeline pipeline = (Pipeline) this.receiver;
                Event event = (Event) obj;
                // Every event goes to the pipeline's channel, together with the value
                // AppLocator.resolve returns for this pipeline at NORMAL priority.
                pipeline.channel.send(event, AppLocator.resolve(pipeline, Priorities.NORMAL));
                return Unit.INSTANCE;
            }
            case 5: {
                PositionSource positionSource = (PositionSource) this.receiver;
                SemanticsReceiver semantics = (SemanticsReceiver) obj;
                // The handle is placed at whatever position the source reports at the moment of
                // the call, with the Middle anchor and the final flag set to true.
                semantics.set(Keys.SELECTION_HANDLE, new CursorEvent(CursorKind.Cursor, positionSource.position(), Anchor.Middle, true));
                return Unit.INSTANCE;
            }
            case 6: {
                EffectInfo uiEffect = (EffectInfo) this.receiver;
                OverlaySettings intensityValue = (OverlaySettings) obj;
                Intrinsics.checkNotNullParameter(intensityValue, "$this$update");
                // Returns a new settings value carrying this effect's id from the receiver; the
                // given settings object is not modified by this branch.
                return OverlaySettings.copyWithMask(intensityValue, false, uiEffect.id, 0.0f, 0.0f, false, false, false, 0, 509);
            }
            case 7: {
                Runner runner = (Runner) this.receiver;
                EffectScope scope = (EffectScope) obj;
                // The scope argument is not used; each call builds a fresh ActionRunner of kind 4
                // around the same runner.
                return new ActionRunner(4, runner);
            }
            case 8: {
                BlurPainter blurPainter = (BlurPainter) this.receiver;
                CacheScope drawScope = (CacheScope) obj;
                // A negative or NaN scaled width, or a source whose smaller side is not positive,
                // skips all outline work and draws Fallback(6).
                if (!(drawScope.density() * blurPainter.width >= 0.0f) || !(Sizes.minDimension(drawScope.source.size()) > 0.0f)) {
                    return drawScope.draw(new Fallback(6));
                }
                // A width of exactly zero becomes a one-pixel hairline; otherwise the scaled width
                // is rounded up, so density 2.75 and width 1 give 3 pixels.
                float strokePx = blurPainter.width == 0.0f ? 1.0f : (float) Math.ceil(drawScope.density() * blurPainter.width);
                // The border is capped at half the smaller side, rounded up; for a 100 by 7 source
                // and a 6-pixel stroke, min(6, ceil(3.5)) gives an inset of 4.
                float inset = Math.min(strokePx, (float) Math.ceil(Sizes.minDimension(drawScope.source.size()) / 2));
                float halfInset = inset / 2;
                // Packs two floats into one long, x in the high 32 bits and y in the low 32 bits;
                // this offset places a stroke of width inset fully inside the shape.
                long topLeft = ((long) Float.floatToRawIntBits(halfInset) << 32) | (Float.floatToRawIntBits(halfInset) & 4294967295L);
                // Unpacks the width from the high half and the height from the low half of the
                // packed size, then shrinks each by the inset.
                float insetWidth = Float.intBitsToFloat((int) (drawScope.source.size() >> 32)) - inset;
                float insetHeight = Float.intBitsToFloat((int) (drawScope.source.size() & 4294967295L)) - inset;
                long insetSize = ((long) Float.floatToRawIntBits(insetWidth) << 32) | (Float.floatToRawIntBits(insetHeight) & 4294967295L);
                float doubled = inset * 2.0f;
                // With inset 4 and a smaller side of 7, the doubled inset 8 exceeds 7, so the
                // branches below fill the whole shape instead of drawing a band.
                boolean fillAll = doubled > Sizes.minDimension(drawScope.source.size());
                ShapeOutline outlineShape = blurPainter.shape.createOutline(drawScope.source.size(), drawScope.source.getLayoutDirection(), drawScope);
                // Path, rounded and rectangle outlines each take a separate route; any other
                // outline type ends in NoWhenBranchMatchedException.
                if (outlineShape instanceof PathOutline) {
                    ColorFilterHolder colorFilterHolder = blurPainter.colorFilter;
                    PathOutline pathOutline = (PathOutline) outlineShape;
                    ShapePath outline = pathOutline.path;
                    if (fillAll) {
                        // When the border would cover the shape, the outline is filled directly
                        // and none of the cached image state is touched.
                        return drawScope.draw(new DrawLambda(3, pathOutline, colorFilterHolder));
                    }
                    TintFilter tintFilter;
                    int config;
                    // A color filter selects image config 1 and a tint filter for the final draw;
                    // without one, config 0 is used and no tint is applied.
                    if (colorFilterHolder != null) {
                        long tint = Zoom.scaled(1.0f, colorFilterHolder.color);
                        tintFilter = new TintFilter(5, tint);
                        config = 1;
                    } else {
                        config = 0;
                        tintFilter = null;
                    }
                    UiCanvas bounds = outline.bounds();
                    float boundsTop = bounds.top;
                    float boundsLeft = bounds.left;
                    // The cache lives on the painter and is kept across invocations, so its path,
                    // image, canvas and drawing holder are reused between calls.
                    if (blurPainter.cache == null) {
                        blurPainter.cache = new BlurCache();
                    }
                    BlurCache blurCache = blurPainter.cache;
                    Intrinsics.checkNotNull(blurCache);
                    ShapePath path = blurCache.path;
                    if (path == null) {
                        path = Paths.create();
                        blurCache.path = path;
                    }
                    // The reused path is reset first, so contours from an earlier call never add
                    // to this one.
                    path.reset();
                    float left = bounds.left;
                    float bottom = bounds.bottom;
                    float right = bounds.right;
                    float top = bounds.top;
                    // The NaN check runs before the bounds are written into the RectF that is
                    // added to the path.
                    if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                        Paths.fail("Invalid rectangle, make sure no value is NaN");
                    }
                    if (path.rect == null) {
                        path.rect = new RectF();
                    }
                    RectF rectF = path.rect;
                    Intrinsics.checkNotNull(rectF);
                    rectF.set(left, top, right, bottom);
                    Path nativePath = path.nativePath;
                    nativePath.addRect(rectF, Path.Direction.CCW);
                    // The rectangle of the outline's bounds is merged with the outline using
                    // operation 0, and the result is what gets drawn under scaling further down.
                    path.combine(path, outline, 0);
                    Bits bits = new Bits();
                    // The offscreen image size is the bounds' width and height each rounded up;
                    // bounds running from 10.2 to 50.7 give a width of 41.
                    long imageSize = ((long) (int) (float) Math.ceil(bounds.right - boundsLeft) << 32)
                            | ((int) (float) Math.ceil(bounds.bottom - boundsTop) & 4294967295L);
                    ImageBuffer image = blurCache.image;
                    DrawCanvas canvas = blurCache.canvas;
                    ConfigValue currentConfig = image != null ? new ConfigValue(image.config()) : null;
                    boolean compatible;
                    // An existing image of config 0 counts as compatible with any request; any
                    // other config must equal the requested one, and a missing image is never
                    // compatible.
                    if (currentConfig == null || currentConfig.value != 0) {
                        compatible = currentConfig != null && config == currentConfig.value;
                    } else {
                        compatible = true;
                    }
                    // Reuse the cached image only while it is large enough and of a matching config
                    boolean reuse = false;
                    if (image != null && canvas != null) {
                        Bitmap bitmap = image.bitmap;
                        // The cached image is kept only while the outline bounds fit inside its
                        // bitmap and its config is compatible. Otherwise a new image and canvas
                        // replace both cached fields.
                        reuse = !((int) (imageSize >> 32) > bitmap.getWidth())
                                && !((int) (imageSize & 4294967295L) > bitmap.getHeight())
                                && compatible;
                    }
                    if (!reuse) {
                        // A fresh image sized exactly to the rounded bounds replaces the cached
                        // one, and a new canvas is built for it so both fields stay paired.
                        image = Coroutines.createImage((int) (imageSize >> 32), (int) (imageSize & 4294967295L), config);
                        blurCache.image = image;
                        canvas = Canvases.forImage(image);
                        blurCache.canvas = canvas;
                    }
                    Holder holder = blurCache.scope;
                    if (holder == null) {
                        holder = new Holder();
                        blurCache.scope = holder;
                    }
                    DrawContext drawContext = holder.context;
                    Frame frame = holder.frame;
                    long frameSize = IntSizes.toSize(imageSize);
                    Direction layoutDirection = drawScope.source.getLayoutDirection();
                    // The frame's density, direction, canvas and size are saved before being
                    // pointed at the offscreen canvas, and they are put back after drawing so the
                    // shared holder keeps its earlier state.
                    DensityInfo previousDensity = frame.density;
                    Drawing drawing = holder;
                    Direction previousDirection = frame.layoutDirection;
                    CanvasBase previousCanvas = frame.canvas;
                    long previousSize = frame.size;
                    frame.density = drawScope;
                    frame.layoutDirection = layoutDirection;
                    frame.canvas = canvas;
                    frame.size = frameSize;
                    canvas.save();
                    // The whole frame is painted first with Zoom.NONE before the outline is drawn
                    // into it.
                    Drawing.drawRect(drawing, Zoom.NONE, frameSize, 58);
                    float shiftX = -boundsLeft;
                    float shiftY = -boundsTop;
                    // Shifting by the negative bounds origin maps the outline's top-left corner
                    // onto pixel 0,0 of the image; the finally block undoes the shift even if
                    // drawing throws.
                    drawContext.transform.translate(shiftX, shiftY);
                    try {
                        // The stroke is twice the inset and centered on the outline, so the half
                        // lying inside the shape is exactly inset pixels wide.
                        Drawing.drawPath(drawing, pathOutline.path, colorFilterHolder, 0.0f, new StrokeStyle(doubled, 0.0f, 0, 0, 30), 52);
                        // The scale enlarges the drawing by one pixel per axis about its center; a
                        // 40-pixel width gives 41/40, that is 1.025.
                        float scaleX = (Float.intBitsToFloat((int) (drawing.size() >> 32)) + 1) / Float.intBitsToFloat((int) (drawing.size() >> 32));
                        float scaleY = (Float.intBitsToFloat((int) (drawing.size() & 4294967295L)) + 1) / Float.intBitsToFloat((int) (drawing.size() & 4294967295L));
                        long center = drawing.center();
                        long savedSize = drawContext.getSize();
                        drawContext.getCanvas().save();
                        try {
                            drawContext.transform.scale(scaleX, scaleY, center);
                            Drawing.drawPath(drawing, path, colorFilterHolder, 0.0f, null, 28);
                        } finally {
                            drawContext.getCanvas().restore();
                            // The saved canvas state and size are restored in finally, so an
                            // exception while scaling does not leave the context transformed.
                            drawContext.setSize(savedSize);
                        }
                    } finally {
                        drawContext.transform.translate(-shiftX, -shiftY);
                    }
                    canvas.restore();
                    frame.density = previousDensity;
                    frame.layoutDirection = previousDirection;
                    frame.canvas = previousCanvas;
                    frame.size = previousSize;
                    // Asks Android to get the bitmap ready before the real draw pass uses it.
                    image.bitmap.prepareToDraw();
                    // The image goes into a Bits holder that BlurDraw receives together with the
                    // bounds, size and optional tint.
                    bits.value = image;
                    return drawScope.draw(new BlurDraw(bounds, bits, imageSize, tintFilter));
                }
                if (!(outlineShape instanceof RoundedOutline)) {
                    if (!(outlineShape instanceof RectOutline)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ColorFilterHolder colorFilterHolder = blurPainter.colorFilter;
                    // With an inset of 4 on a 100 by 60 rectangle, the stroke is drawn at offset
                    // 2,2 with size 96 by 56, so it covers exactly pixels 0 to 4 along each edge.
                    long offset = fillAll ? 0L : topLeft;
                    long size = fillAll ? drawScope.source.size() : insetSize;
                    DrawStyle style = fillAll ? FillStyle.INSTANCE : new StrokeStyle(inset, 0.0f, 0, 0, 30);
                    return drawScope.draw(new PathDraw(colorFilterHolder, offset, size, style));
                }
                ColorFilterHolder colorFilterHolder = blurPainter.colorFilter;
                RoundRectSpec roundRect = ((RoundedOutline) outlineShape).roundRect;
                // Round rectangles that isSimple rejects are built as paths in the cached path
                // object; a full fill uses the outer shape alone.
                if (!Shapes.isSimple(roundRect)) {
                    if (blurPainter.cache == null) {
                        blurPainter.cache = new BlurCache();
                    }
                    BlurCache blurCache = blurPainter.cache;
                    Intrinsics.checkNotNull(blurCache);
                    ShapePath path = blurCache.path;
                    if (path == null) {
                        path = Paths.create();
                        blurCache.path = path;
                    }
                    path.reset();
                    ShapePath.addRoundRect(path, roundRect);
                    if (!fillAll) {
                        ShapePath innerPath = Paths.create();
                        // The inner rectangle runs from inset to width minus inset on x, so a
                        // width of 100 and an inset of 4 span 4 to 96, and each corner radius is
                        // shrunk with Radii.inset.
                        float innerRight = roundRect.width() - inset;
                        float innerBottom = roundRect.height() - inset;
                        long topLeftRadius = Radii.inset(inset, roundRect.topLeftRadius);
                        long topRightRadius = Radii.inset(inset, roundRect.topRightRadius);
                        long bottomLeftRadius = Radii.inset(inset, roundRect.bottomLeftRadius);
                        long bottomRightRadius = Radii.inset(inset, roundRect.bottomRightRadius);
                        ShapePath.addRoundRect(innerPath, new RoundRectSpec(inset, inset, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                        // The outer and inner round rectangles are merged with operation 0, and
                        // the result is the path drawn below.
                        path.combine(path, innerPath, 0);
                    }
                    return drawScope.draw(new DrawLambda(2, path, colorFilterHolder));
                }
                // On this route only the top-left radius is passed to RoundDraw for the corners.
                long cornerRadius = roundRect.topLeftRadius;
                StrokeStyle stroke = new StrokeStyle(inset, 0.0f, 0, 0, 30);
                return drawScope.draw(new RoundDraw(fillAll, colorFilterHolder, cornerRadius, halfInset, inset, topLeft, insetSize, stroke));
            }
            case 9: {
                Holder2 holder2 = (Holder2) this.receiver;
                holder2.clear();
                return Unit.INSTANCE;
            }
            case 10: {
                TextEdit current = (TextEdit) this.receiver;
                TextEdit edit = (TextEdit) obj;
                // The three-character prefix marks the entry that is the same instance as the
                // receiver, keeping every line aligned.
                String marker = current == edit ? " > " : "   ";
                StringBuilder sb = new StringBuilder().append(marker);
                String description;
                // The first instanceof test that matches decides the text; commit and composing
                // commands show only the text length, never its content.
                if (edit instanceof CommitTextEdit) {
                    StringBuilder builder = new StringBuilder("CommitTextCommand(text.length=");
                    CommitTextEdit commitTextEdit = (CommitTextEdit) edit;
                    builder.append(commitTextEdit.text.content.length());
                    builder.append(", newCursorPosition=");
                    description = builder.append(commitTextEdit.newCursorPosition).append(')').toString();
                } else if (edit instanceof ComposingTextEdit) {
                    StringBuilder builder = new StringBuilder("SetComposingTextCommand(text.length=");
                    ComposingTextEdit composingTextEdit = (ComposingTextEdit) edit;
                    builder.append(composingTextEdit.text.content.length());
                    builder.append(", newCursorPosition=");
                    description = builder.append(composingTextEdit.newCursorPosition).append(')').toString();
                } else if (edit instanceof FinishComposingEdit) {
                    description = edit.toString();
                } else if (edit instanceof DeleteEdit) {
                    description = edit.toString();
                } else if (edit instanceof SelectionEdit) {
                    description = edit.toString();
                } else if (edit instanceof DeleteSurroundingEdit) {
                    description = edit.toString();
                } else if (edit instanceof FinishComposingTextEdit) {
                    description = "FinishComposingTextCommand()";
                } else if (edit instanceof DeleteAllEdit) {
                    description = "DeleteAllCommand()";
                } else {
                    // Types not listed fall back to the Kotlin simple name, which is null for
                    // anonymous classes and then gives the placeholder text.
                    String className = Reflection.getOrCreateKotlinClass(edit.getClass()).getSimpleName();
                    description = "Unknown EditCommand: ".concat(className == null ? "{anonymous EditCommand}" : className);
                }
                sb.append(description);
                return sb.toString();
            }
            case 11: {
                List list = (List) this.receiver;
                Integer index = (Integer) obj;
                Object result = index;
                // The effect's id is returned when ListOps.getOrNull yields an effect with a
                // non-null id; otherwise the boxed index itself is returned.
                EffectInfo effect = (EffectInfo) ListOps.getOrNull(index, list);
                if (effect != null) {
                    String name = effect.id;
                    if (name != null) {
                        result = name;
                    }
                }
                return result;
            }
            case 12: {
                ((LongSink) this.receiver).accept((Long) obj);
                return Unit.INSTANCE;
            }
            case 13: {
                Mapper mapper = (Mapper) this.receiver;
                TypefaceQuery request = (TypefaceQuery) obj;
                // The request is rebuilt with null in its first slot while weight, style,
                // synthesis and cache key are kept, and the value of the resolved result is
                // returned.
                return mapper.resolve(new TypefaceQuery(null, request.weight, request.style, request.synthesis, request.cacheKey)).getValue();
            }
            case 14: {
                GlassfoldApp glassfoldApp = (GlassfoldApp) this.receiver;
                String action = (String) obj;
                // The action is handed to a PushTokenTask launched in the application's scope;
                // this call returns without waiting for it.
                Coroutines.launch(glassfoldApp.scope, null, null, new PushTokenTask(glassfoldApp, action, null, 23), 3);
                return Unit.INSTANCE;
            }
            case 15: {
                FoldHistory foldHistory = (FoldHistory) this.receiver;
                DateStore edit = (DateStore) obj;
                PrefKey countKey = FoldHistory.COUNT_KEY;
                long count = 0;
                // Only Set-valued entries are examined; each set holding today's date is reduced
                // to just that date and every other set is removed.
                for (Map.Entry entry : (Set<Map.Entry>) edit.asMap().entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        PrefKey key = (PrefKey) entry.getKey();
                        Set set = (Set) entry.getValue();
                        // The date string is formatted from the current wall-clock time for each
                        // entry it is compared with.
                        String today = foldHistory.formatDate(System.currentTimeMillis());
                        if (set.contains(today)) {
                            edit.set(key, Set.of(today));
                            count++;
                        } else {
                            edit.remove(key);
                        }
                    }
                }
                // The count is the number of sets kept; zero removes the count key instead of
                // storing 0, for example two matching sets store 2.
                if (count == 0) {
                    edit.remove(countKey);
                    return null;
                }
                edit.set(countKey, count);
                return null;
            }
            case 16: {
                PrefsMigration migration = (PrefsMigration) this.receiver;
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                String name = migration.name;
                LinkedHashSet keysToMigrate = MigratedKeys.ALL;
                Intrinsics.checkNotNullParameter(name, "sharedPreferencesName");
                Intrinsics.checkNotNullParameter(keysToMigrate, "keysToMigrate");
                // Only keys in MigratedKeys.ALL are carried over from the shared preferences with
                // the migration's name into the single Store returned.
                KeyFilter filter = new KeyFilter(keysToMigrate, null, 8);
                MigrationStep step = new MigrationStep(3, null);
                LinkedHashSet storeKeys = StoreKeys.ALL;
                return CollectionsKt.listOf(new Store(context, name, storeKeys, filter, step));
            }
            case 17: {
                Owner7 owner7 = (Owner7) this.receiver;
                EffectScope scope = (EffectScope) obj;
                // As with kind 7, the scope is ignored and a new runner of kind 7 is made for each
                // call.
                return new ActionRunner(7, owner7);
            }
            case 18: {
                Owner9 owner9 = (Owner9) this.receiver;
                EffectScope scope = (EffectScope) obj;
                // The scope is ignored and a new runner of kind 9 is made for each call.
                return new ActionRunner(9, owner9);
            }
            case 19: {
                Object value = this.receiver;
                ((Integer) obj).intValue();
                return value;
            }
            case 20: {
                DragState dragState = (DragState) this.receiver;
                // The incoming delta is negated on entry and the consumed amount is negated on
                // return, so the caller sees results in its own sign convention.
                float delta = -((Float) obj).floatValue();
                float consumed = 0.0f;
                // A drag toward a direction the state cannot scroll consumes nothing and returns
                // zero.
                if ((!(delta < 0.0f) || dragState.canScrollBackward()) && (!(delta > 0.0f) || dragState.canScrollForward())) {
                    // Entering a drag requires the leftover pending scroll to be within half a
                    // step of zero.
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                        Diagnostics.fail("entered drag with non-zero pending scroll");
                    }
                    dragState.dragging = true;
                    // Deltas build up in pendingScroll until it passes half a step, then round to
                    // whole steps; 0.3 plus 0.4 gives 0.7 and one step, while -1.6 gives -2.
                    if (Math.abs(dragState.pendingScroll += delta) > 0.5f) {
                        float pending = dragState.pendingScroll;
                        int steps = Math.round(pending);
                        Page next = ((Page) dragState.pageState.getValue()).offsetBy(steps, !dragState.reversed);
                        if (next != null) {
                            // The anchor page must be able to move by the same steps; if it
                            // cannot, the page move is cancelled as well.
                            Page anchor = dragState.anchorPage;
                            if (anchor != null) {
                                Page movedAnchor = anchor.offsetBy(steps, true);
                                if (movedAnchor != null) {
                                    dragState.anchorPage = movedAnchor;
                                } else {
                                    next = null;
                                }
                            }
                        }
                        if (next != null) {
                            dragState.applyPage(next, dragState.reversed, true);
                            dragState.changes.setValue(Unit.INSTANCE);
                            // The remainder passed on is the accumulated amount minus whatever
                            // pendingScroll holds after applyPage.
                            dragState.dispatchRemainder(pending - dragState.pendingScroll, next);
                        } else {
                            Feedback feedback = dragState.feedback;
                            if (feedback != null) {
                                // When no page move is possible the feedback is reset and the
                                // remainder is dispatched against the current page.
                                feedback.reset();
                            }
                            dragState.dispatchRemainder(pending - dragState.pendingScroll, dragState.currentPage());
                        }
                    }
                    // More than half a step still pending is handed back as unconsumed and
                    // cleared; with a delta of 3 and 2.2 left pending, 0.8 is consumed.
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                        delta -= dragState.pendingScroll;
                        dragState.pendingScroll = 0.0f;
                    }
                    consumed = delta;
                }
                return -consumed;
            }
            case 21: {
                Listener listener = (Listener) this.receiver;
                // A null listener accepts every value.
                return listener != null ? listener.matches(obj) : true;
            }
            case 22: {
                MainActivity mainActivity = (MainActivity) this.receiver;
                boolean granted = (Boolean) obj;
                if (granted) {
                    // The consent flag is written once, so the ConsentTask is launched only on the
                    // first granted result and never on later ones.
                    if (!AppLocator.get().getPrefs().prefs.getBoolean("consent_gathered", false)) {
                        AppLocator.get().getPrefs().prefs.edit().putBoolean("consent_gathered", true).apply();
                        AppState uiState = mainActivity.state;
                        if (uiState == null) {
                            // An unset state field throws here before any task is launched.
                            Intrinsics.throwUninitializedPropertyAccessException("state");
                            throw null;
                        }
                        Coroutines.launch(((GlassfoldApp) uiState.owner).scope, null, null, new ConsentTask(uiState, mainActivity, null, 1), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                EnterAnimation enterAnimation = (EnterAnimation) this.receiver;
                TransitionScope scope = (TransitionScope) obj;
                // The transition scope is only null-checked; the same enter animation is returned
                // for every transition.
                Intrinsics.checkNotNullParameter(scope, "$this$NavHost");
                return enterAnimation;
            }
            case 24: {
                ExitAnimation exitAnimation = (ExitAnimation) this.receiver;
                TransitionScope scope = (TransitionScope) obj;
                // The transition scope is only null-checked; the same exit animation is returned
                // for every transition.
                Intrinsics.checkNotNullParameter(scope, "$this$NavHost");
                return exitAnimation;
            }
            case 25: {
                return ((IndexLookup) this.receiver).get((Integer) obj);
            }
            case 26: {
                Cancellable cancellable = (Cancellable) this.receiver;
                Throwable cause = (Throwable) obj;
                // The cause is ignored and cancellation is always requested with a null cause.
                cancellable.cancel(null);
                return Unit.INSTANCE;
            }
            case 27: {
                Context context = (Context) this.receiver;
                Bundle savedState = (Bundle) obj;
                NavState navState = Coroutines.createNavState(context);
                if (savedState != null) {
                    // The Bundle's class loader is set to the context's before any parcelables are
                    // read from it.
                    savedState.setClassLoader(navState.context.getClassLoader());
                }
                NavStateStore store = navState.store;
                LinkedHashMap backStackStates = store.backStackStates;
                if (savedState != null) {
                    store.navigatorState = savedState.containsKey("android-support-nav:controller:navigatorState") ? BundleReads.getBundle(savedState, "android-support-nav:controller:navigatorState") : null;
                    store.backStack = savedState.containsKey("android-support-nav:controller:backStack") ? (Bundle[]) BundleReads.getParcelableList(savedState, "android-support-nav:controller:backStack").toArray(new Bundle[0]) : null;
                    // The map is cleared before restoring, so only states present in the saved
                    // Bundle remain.
                    backStackStates.clear();
                    if (savedState.containsKey("android-support-nav:controller:backStackDestIds") && savedState.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] intArray = savedState.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (intArray == null) {
                            MathClamp.missingKey("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        List backStackIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (backStackIds == null) {
                            MathClamp.missingKey("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        int index = 0;
                        // Destination ids and back stack ids are parallel lists, so the id list
                        // must be at least as long; ids [3,7] with ["a",""] map 3 to "a" and 7 to
                        // null.
                        for (int destId : intArray) {
                            int next = index + 1;
                            store.backStackMap.put(Integer.valueOf(destId), !Intrinsics.areEqual(backStackIds.get(index), "") ? (String) backStackIds.get(index) : null);
                            index = next;
                        }
                    }
                    if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                        ArrayList<String> stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (stateIds == null) {
                            MathClamp.missingKey("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        // Each saved id looks up its own prefixed key, and ids without that key
                        // are skipped rather than given an empty deque.
                        for (String id : stateIds) {
                            String key = "android-support-nav:controller:backStackStates:" + id;
                            Intrinsics.checkNotNullParameter(key, "key");
                            if (savedState.containsKey(key)) {
                                ArrayList entries = BundleReads.getParcelableList(savedState, "android-support-nav:controller:backStackStates:" + id);
                                // The deque is presized to the entry count and filled in saved
                                // order, so the restored back stack keeps its original ordering.
                                EntryDeque deque = new EntryDeque(entries.size());
                                Iterator it = entries.iterator();
                                while (it.hasNext()) {
                                    deque.addLast(new EntryState((Bundle) it.next()));
                                }
                                backStackStates.put(id, deque);
                            }
                        }
                    }
                }
                if (savedState != null) {
                    boolean handled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    Boolean deepLinkHandled;
                    // A missing key reads as false with default false and true with default true
                    if (!handled && savedState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        deepLinkHandled = null;
                    } else {
                        deepLinkHandled = handled;
                    }
                    // A missing key gives null and then false, so the stored flag is used only
                    // when it is actually present.
                    navState.deepLinkHandled = deepLinkHandled != null ? deepLinkHandled.booleanValue() : false;
                }
                return navState;
            }
            case 28: {
                NavigatorBase navigator = (NavigatorBase) this.receiver;
                BackStackEntry backStackEntry = (BackStackEntry) obj;
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                EntryArgs args = backStackEntry.args;
                Destination destination = backStackEntry.destination;
                if (destination != null) {
                    // The bundle built here is discarded; the arguments are converted again below
                    // when a new entry is needed.
                    args.toBundle();
                    Destination resolved = navigator.resolve(destination);
                    if (resolved != null) {
                        // A destination that resolves to an equal one keeps the original entry; a
                        // different one gets a new entry with the arguments rebuilt, and a null
                        // destination or null resolution returns null.
                        return resolved.equals(destination) ? backStackEntry : navigator.state().createEntry(resolved, resolved.withArgs(args.toBundle()));
                    }
                }
                return null;
            }
            default: {
                PagerSnap pagerSnap = (PagerSnap) this.receiver;
                float delta = (Float) obj;
                PagerModel model = pagerSnap.model;
                // The fling distance divided by the page stride, rounded, gives whole pages; a
                // stride of 400 and a delta of -650 give -1.625, which rounds to -2, and a zero
                // stride gives 0.
                int pages = MathKt.roundToInt(model.pageStride() != 0 ? delta / model.pageStride() : 0.0f);
                // The target is the current page plus that offset, clamped by the model before
                // being stored.
                int target = model.clampPage(((PageIndex) model.index.value).current() + pages);
                model.targetPage.setInt(target);
                return Unit.INSTANCE;
            }
        }
    }

    // The third argument is accepted but not stored
    public DispatchFunction(int kind, Object receiver, Object extra) {
        // The fields are set exactly as in the two-argument constructor, so both forms behave the
        // same in invoke.
        this.kind = kind;
        this.receiver = receiver;
    }
}
