// Stands in for Guava's UnmodifiableIterator under the name ReadOnlyList uses.
package app.core;

public abstract class ReadOnlyIterator extends le3 {
}
