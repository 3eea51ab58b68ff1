// Stands in for androidx.core's WindowInsetsCompat.Impl base.
package app.core;

import android.view.WindowInsets;

public class InsetsImplBase {
    public Impl impl;

    /**
     * Both constructors ignore their arguments, leaving impl null.
     */
    public InsetsImplBase(InsetsHolder holder, WindowInsets insets) {
    }

    public InsetsImplBase(InsetsHolder holder, InsetsCompat other) {
    }

    public interface Impl {
        Insets getInsets(int typeMask);
    }
}
