// Compose stand-in: Compose's RememberObserver, told when a remembered value enters or leaves the composition.
package app.core;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
