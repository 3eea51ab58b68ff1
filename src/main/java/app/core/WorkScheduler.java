/*
 * Declares how callers enqueue and cancel background work records; getInstance returns
 * WorkQueue.getInstance for the given context.
 */
package app.core;

import android.content.Context;

public interface WorkScheduler {
    void cancelByTag(String str);

    void enqueue(WorkSpecRecord... specs);

    boolean isEnabled();

    static WorkScheduler getInstance(Context context) {
        return WorkQueue.getInstance(context);
    }
}
