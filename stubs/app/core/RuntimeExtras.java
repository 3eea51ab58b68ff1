// Stands in for WorkManager's WorkerParameters.RuntimeExtras.
package app.core;

public class RuntimeExtras {
}
