// Stands in for androidx.activity's SystemBarStyle.auto: transparent bars whose icons follow the dark-mode detector.
package app.core;

import android.graphics.Color;

public final class BoolResource {
    public final int lightScrim = Color.TRANSPARENT;
    public final int darkScrim = Color.TRANSPARENT;
    public final UnaryFunction detectDarkMode;

    public BoolResource(UnaryFunction detectDarkMode) {
        this.detectDarkMode = detectDarkMode;
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
