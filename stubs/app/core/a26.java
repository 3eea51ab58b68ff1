// Stands in for the ads SDK's request-signal writer (obfuscated name).
package app.core;

public interface a26 {
    void b(Object holder);
}
