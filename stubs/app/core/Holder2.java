// Stands in for a holder whose onInvalidated callback clears it (DispatchFunction kind 9).
package app.core;

public interface Holder2 {
    void clear();
}
