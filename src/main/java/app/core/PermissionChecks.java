package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the app holds WRITE_SECURE_SETTINGS (granted over ADB), which the advanced options use. */
public final class PermissionChecks {
    private PermissionChecks() {
    }

    public static boolean isGranted(Context context) {
        return context.checkSelfPermission("android.permission.WRITE_SECURE_SETTINGS") == PackageManager.PERMISSION_GRANTED;
    }
}
