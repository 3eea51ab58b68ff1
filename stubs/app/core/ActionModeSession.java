// Stands in for a library action-mode session that is closed when no action mode starts.
package app.core;

public interface ActionModeSession {
    void close();
}
