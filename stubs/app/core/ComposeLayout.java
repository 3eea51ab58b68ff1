// Compose stand-in: ComponentActivity.setContent's default layout params.
package app.core;

import android.view.ViewGroup;

public final class ComposeLayout {
    public static final ViewGroup.LayoutParams DEFAULT_PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ComposeLayout() {}
}
