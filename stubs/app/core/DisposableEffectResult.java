// Compose stand-in: DisposableEffectResult, what a DisposableEffect body returns.
package app.core;

public interface DisposableEffectResult {
    void dispose();
}
