// Stands in for an obfuscated library continuation CancelCallback cancels.
package app.core;

public interface md0 {
    void a(Object cause);
}
