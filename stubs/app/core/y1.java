// Stands in for the element predicate an AbstractPersistentList filters with (obfuscated name).
package app.core;

public interface y1 {
}
