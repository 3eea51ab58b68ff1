// Stands in for the element predicate an ImmutableList2 filters with (obfuscated name).
package app.core;

public interface y1 {
}
