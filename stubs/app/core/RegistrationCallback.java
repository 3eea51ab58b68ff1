// Stands in for a registration's start or end callback.
package app.core;

public interface RegistrationCallback {
    void run();
}
