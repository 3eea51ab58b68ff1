/*
 * Prints WallpaperTool's report for the mode and up to two arguments given as system properties
 * (read by default), after installing the shell package the tool runs as.
 */
package com.melsarex.glassfold.precision;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Runs WallpaperTool under Robolectric as the README says:
 * -Dmode=read|dump|apply|apply-glassfold|set-glassfold|set-fold|set-fold-design, -Darg1=..., -Darg2=...
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WallpaperToolLauncher {
    @Test
    public void run() {
        WallpaperToolHost.installShell();
        System.out.println(WallpaperToolKt.runTool(System.getProperty("mode", "read"),
                System.getProperty("arg1"), System.getProperty("arg2")));
    }
}
