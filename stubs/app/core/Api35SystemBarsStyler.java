// Stands in for androidx.activity's EdgeToEdge implementation on API 35: the window draws into every cutout.
package app.core;

import android.view.Window;
import android.view.WindowManager;

public class Api35SystemBarsStyler extends SystemBarsStyler {
    @Override
    public void adjust(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(params);
    }
}
