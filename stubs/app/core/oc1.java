// Stands in for kotlinx.collections.immutable's PersistentList (obfuscated name).
package app.core;

public interface oc1 {
}
