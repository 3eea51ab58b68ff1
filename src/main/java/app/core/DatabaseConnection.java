/*
 * Declares a closeable database handle exposing its name, session and write-ahead logging switch.
 */
package app.core;

import app.core.w13;

import java.io.Closeable;

public interface DatabaseConnection extends Closeable {
    String getDatabaseName();

    w13 getSession();

    void setWriteAheadLoggingEnabled(boolean z);
}
