/*
 * Window insets implementation built for a holder from either platform WindowInsets or another
 * InsetsCompat.
 */
package app.core;

import android.view.WindowInsets;

public class InsetsCompat extends InsetsImplBase {
    public InsetsCompat(InsetsHolder holder, WindowInsets windowInsets) {
        super(holder, windowInsets);
    }

    public InsetsCompat(InsetsHolder holder, InsetsCompat other) {
        super(holder, other);
    }
}
