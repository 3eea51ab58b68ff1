/*
 * Renders frames of the app's wallpaper engine off-device and saves one as a PNG, driven by the
 * system properties the class comment lists. The selection is first rewritten into the form the
 * engine reads from AppStorage: a photo path is copied into a new wallpaper file and replaced by
 * its id, and an original's 1-based number becomes that original's shader source. The engine then
 * goes through create, surface change and visibility in that order, gets the optional touch and
 * fold, and is drawn repeatedly on one bitmap while Robolectric's clock advances, so the file
 * holds the last frame.
 */
package com.melsarex.glassfold;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;

import app.core.AppStorage;
import app.core.WallpaperFiles;
import com.melsarex.glassfold.overlay.GlassfoldWallpaper;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemClock;

import static org.robolectric.Shadows.shadowOf;

/**
 * Creates the app's wallpaper engine under Robolectric with -Dselection=photo:IMAGE_FILE, original:N
 * (the Nth original) or anything else (the still picture), draws -Dframes frames (30) 16 ms apart on a
 * -Dwidth x -Dheight bitmap (1080 x 1080), after a touch at -Dtouch=X,Y and a hinge fold with -Dfold=true
 * when given, and writes the last frame to the PNG file -Dout (frame.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class WallpaperLauncher {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String selection = System.getProperty("selection", "");
        if (selection.startsWith("photo:")) {
            String id = WallpaperFiles.newId(app, 0);
            // Files.copy with no options throws if the target already exists or the source path is
            // missing, and either ends the run.
            Files.copy(Paths.get(selection.substring(6)), WallpaperFiles.fileFor(app, id).toPath());
            selection = "photo:" + id;
        } else if (selection.startsWith("original:")) {
            int n = Integer.parseInt(selection.substring(9));
            // The number is 1-based, so original:1 reads index 0; 0 or a number past the list's
            // size throws, and a non-number throws NumberFormatException.
            selection = "original:" + WallpaperFiles.originals().get(n - 1).shaderSource;
        }
        // commit, unlike apply, writes synchronously, so the selection is stored before the engine
        // below is created.
        new AppStorage(app).prefs.edit().putString(AppStorage.SELECTED_WALLPAPER, selection).commit();
        SensorManager sensors = app.getSystemService(SensorManager.class);
        // The hinge-angle sensor is added to the shadow SensorManager before the engine exists;
        // the fold events further down go to listeners registered on it.
        Sensor hinge = ShadowSensor.newInstance(Sensor.TYPE_HINGE_ANGLE);
        shadowOf(sensors).addSensor(hinge);

        GlassfoldWallpaper.FrameEngine engine = (GlassfoldWallpaper.FrameEngine)
                Robolectric.buildService(GlassfoldWallpaper.class).create().get().onCreateEngine();
        int width = Integer.getInteger("width", 1080);
        int height = Integer.getInteger("height", 1080);
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, width, height);
        engine.onVisibilityChanged(true);
        String touch = System.getProperty("touch", "");
        if (!touch.isEmpty()) {
            String[] xy = touch.split(",");
            engine.onTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN,
                    Float.parseFloat(xy[0]), Float.parseFloat(xy[1]), 0));
        }
        if (Boolean.getBoolean("fold")) {
            // Two readings, 178 then 120 degrees: nearly flat, then folding partway, the same pair
            // the fold tests in this suite send.
            for (float angle : new float[] {178f, 120f}) {
                shadowOf(sensors).sendSensorEventToListeners(
                        SensorEventBuilder.newBuilder().setSensor(hinge).setValues(new float[] {angle}).build());
            }
        }
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The default 30 frames at 16 ms each advance the clock by 480 ms up to the last draw;
        // frames=0 draws nothing and saves the blank bitmap.
        for (int i = Integer.getInteger("frames", 30); i > 0; i--) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            engine.draw(new Canvas(frame));
        }
        String out = System.getProperty("out", "frame.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            frame.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        // A non-null overlay is reported as the fold effect being drawn over the wallpaper.
        System.out.println("drew " + engine.getState().mode + (engine.getOverlay() != null ? " with the fold effect" : "")
                + ", " + width + "x" + height + ", to " + out);
        engine.onDestroy();
    }
}
