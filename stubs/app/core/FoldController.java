// Stands in for a library part that captures a display's screenshot for a callback.
package app.core;

import android.view.Display;
import kotlin.jvm.functions.Function1;

public interface FoldController {
    void captureScreenshot(Display display, Function1 callback);
}
