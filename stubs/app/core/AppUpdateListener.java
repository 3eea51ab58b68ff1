// Stands in for Play Core's InstallStateUpdatedListener.
package app.core;

public interface AppUpdateListener {
    /** installStatus: 11 = DOWNLOADED, 4 = INSTALLED, 5 = FAILED ... */
    void onStateUpdate(int installStatus);
}
