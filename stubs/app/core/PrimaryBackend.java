// Stands in for a library transport part (obfuscated name) that ProviderFactory passes on.
package app.core;

public interface PrimaryBackend {
}
