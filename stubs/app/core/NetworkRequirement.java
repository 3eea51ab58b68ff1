// Stands in for WorkManager's NetworkType.
package app.core;

public enum NetworkRequirement {
    CONNECTED
}
