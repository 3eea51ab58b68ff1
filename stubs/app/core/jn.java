// Compose stand-in: OnBackPressedCallback (obfuscated name): whether back pops a route.
package app.core;

public final class jn {
    boolean enabled;

    /** setEnabled */
    public final void e(boolean enabled) {
        this.enabled = enabled;
    }
}
