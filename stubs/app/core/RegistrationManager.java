// Stands in for the owner of a registry and its current registration.
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public class RegistrationManager {
    public final Registry registry = new Registry();
    public final AtomicReference current = new AtomicReference();
}
