// Stands in for protobuf-lite's ExtensionRegistryLite.
package app.core;

public class ExtensionRegistry {
}
