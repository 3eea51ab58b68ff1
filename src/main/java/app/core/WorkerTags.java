package app.core;

/**
 * The log tag is built once when the class loads, and a null result fails the load.
 */
public abstract class WorkerTags {
    public static final String TAG;

    static {
        String tag = WorkLogger.tagWithPrefix("WorkerWrapper");
        Preconditions.checkExpressionNotNull(tag, "tagWithPrefix(...)");
        TAG = tag;
    }
}
