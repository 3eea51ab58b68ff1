// Stands in for kotlinx.collections.immutable's ImmutableSet.
package app.core;

public interface EntrySet {
}
