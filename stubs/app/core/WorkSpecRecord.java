// Stands in for WorkManager's WorkSpec, the stored record of one request (RequestSpec is its fuller name).
package app.core;

public abstract class WorkSpecRecord {
    public int generation;
}
