// Stands in for the host an Owner is attached to (OwnerDisposable detaches it).
package app.core;

public interface OwnerHost {
    void detach();
}
