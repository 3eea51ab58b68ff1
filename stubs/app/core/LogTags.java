// Stands in for WorkManager's Logger under a second name: its tag helper.
package app.core;

public final class LogTags {
    private LogTags() {
    }

    public static String tagWithPrefix(String tag) {
        return WorkLogger.tagWithPrefix(tag);
    }
}
