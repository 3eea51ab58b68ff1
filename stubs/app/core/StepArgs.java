// Stands in for kotlin.io.FilesKt under another name (see FileIo), and for Compose's updateChangedFlags.
package app.core;

public final class StepArgs extends FileIo {
    /** updateChangedFlags: the stand-in's composer re-runs every group, so the flags pass through as they are. */
    public static int getArgument(int flags) {
        return flags;
    }
}
