// Stand-in for Google Mobile Ads' logger.
package app.core;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }
}
