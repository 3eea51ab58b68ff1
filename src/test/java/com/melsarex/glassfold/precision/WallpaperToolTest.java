/*
 * Checks that read, after the shell package is installed, reports slots 5, 6, 17 and 18 in that
 * order, each as image/none with null extras; trim drops whitespace around the report.
 */
package com.melsarex.glassfold.precision;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WallpaperToolTest {
    @Test
    public void readReportsTheFourSlots() {
        WallpaperToolHost.installShell();
        String report = WallpaperToolKt.runTool("read", null, null);
        assertEquals("slot 5: image/none extras=null\nslot 6: image/none extras=null\n"
                + "slot 17: image/none extras=null\nslot 18: image/none extras=null", report.trim());
    }
}
