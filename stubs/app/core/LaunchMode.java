// Stands in for an activity-result launch's mode.
package app.core;

public enum LaunchMode {
    DEFAULT
}
