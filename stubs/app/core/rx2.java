// Compose stand-in: SnapshotMutationPolicy (obfuscated name).
package app.core;

public interface rx2 {
    boolean equivalent(Object a, Object b);
}
