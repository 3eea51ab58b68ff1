// Stands in for Play Core's AppUpdateInfo.
package app.core;

public final class AppUpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
    public static final int DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = 3;

    public final String packageName;
    public final long availableVersionCode;
    public final int updateAvailability;

    public AppUpdateInfo(String packageName, long availableVersionCode, int updateAvailability) {
        this.packageName = packageName;
        this.availableVersionCode = availableVersionCode;
        this.updateAvailability = updateAvailability;
    }

    /** Both update types are allowed while an update is available. */
    public boolean isUpdateTypeAllowed(int type) {
        // The type argument is ignored, so both update types get the same answer; Play Core
        // answers for each type separately.
        return updateAvailability == UPDATE_AVAILABLE || updateAvailability == DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS;
    }
}
