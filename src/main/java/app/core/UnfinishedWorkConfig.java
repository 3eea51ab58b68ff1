/*
 * Holds a log tag built by a prefix helper and a one-hour timeout of 3 600 000 milliseconds.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public abstract class UnfinishedWorkConfig {
  public static final String TAG = LogTags.tagWithPrefix("UnfinishedWorkListener");

  public static final long TIMEOUT_MILLIS = TimeUnit.HOURS.toMillis(1);
}
