// Stands in for WorkManager's NetworkType.
package app.core;

public enum NetworkRequirement {
    CONNECTED, NOT_REQUIRED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
