// Stands in for the ads SDK's request-signal writer under another name.
package app.core;

public interface BundleWriter {
    void write(Object holder);
}
