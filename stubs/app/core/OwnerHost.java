// Stands in for the host an Owner is attached to (ActionRunner2 detaches it).
package app.core;

public interface OwnerHost {
    void detach();
}
