// Stands in for an obfuscated library disposable handle: a() disposes.
package app.core;

public interface qg0 {
    void a();
}
