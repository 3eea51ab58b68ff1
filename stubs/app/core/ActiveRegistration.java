// Stands in for a made registration of a manager in its registry.
package app.core;

public final class ActiveRegistration {
    public final RegistrationManager manager;
    public final Registry registry;

    public ActiveRegistration(RegistrationManager manager, Registry registry) {
        this.manager = manager;
        this.registry = registry;
    }
}
