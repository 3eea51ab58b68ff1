package app.core;

/** Whether the device's wireless debugging, which precision mode works through, is on. */
public final class AccessChecks {
    private AccessChecks() {
    }

    public static boolean hasAccess() {
        return AdbController.INSTANCE.isAdbSupported() && AdbController.INSTANCE.isWifiDebugEnabled();
    }
}
