// Stands in for an obfuscated library request CancelCallback cancels.
package app.core;

public abstract class g73 {
    public oh1 d;
}
