// Stand-in for Google Mobile Ads' Last Mile Delivery support check: the Play Store must be installed.
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

public final class LmdSupport {
    private LmdSupport() {
    }

    public static boolean isAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
