package com.melsarex.glassfold.precision;

import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

/**
 * The host's part of WallpaperTool under Robolectric, in place of Robolectric's own
 * WallpaperManager shadow (which names a class SDK 35 lacks): the hidden per-slot
 * getWallpaperInfo(which, userId), answered from the live wallpaper each slot holds, and the
 * com.android.shell package the tool runs as.
 */
@Implements(WallpaperManager.class)
public class WallpaperToolHost {
    /** Live wallpaper per slot (which flags); a slot that holds none shows a picture. */
    static final Map<Integer, WallpaperInfo> SLOTS = new HashMap<>();

    @Implementation
    protected WallpaperInfo getWallpaperInfo(int which, int userId) {
        return SLOTS.get(which);
    }

    static void installShell() {
        PackageInfo shell = new PackageInfo();
        shell.packageName = "com.android.shell";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(shell);
    }
}
