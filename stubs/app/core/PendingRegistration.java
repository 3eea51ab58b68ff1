// Stands in for a registration waiting to be made when its DisposableEffect runs.
package app.core;

public class PendingRegistration {
    public RegistrationTarget target;
    public RegistrationCallback onStart;
    public RegistrationCallback onEnd;
    public ActiveRegistration registration;

    public boolean isPending() {
        return registration == null;
    }
}
