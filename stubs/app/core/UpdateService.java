// Stands in for Play Core's AppUpdateService and the Play Store behind it: the store offers storeVersionCode.
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class UpdateService {
    public static final PlayLogger LOG = new PlayLogger("AppUpdateService");
    /** The version code the store offers; below 0 means the installed version (no update). */
    public static volatile long storeVersionCode = -1;

    public final Context context;
    /** The bound Play Store service. */
    public final ServiceConnectionHandle connection = new ServiceConnectionHandle();

    public UpdateService(Context context) {
        this.context = context;
    }

    public long installedVersionCode(String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** What the store says about the package: an update is available when it offers a newer version. */
    public AppUpdateInfo updateInfo(String packageName) {
        long installed = installedVersionCode(packageName);
        long offered = storeVersionCode < 0 ? installed : storeVersionCode;
        int availability = offered > installed ? AppUpdateInfo.UPDATE_AVAILABLE : AppUpdateInfo.UPDATE_NOT_AVAILABLE;
        return new AppUpdateInfo(packageName, offered, availability);
    }
}
