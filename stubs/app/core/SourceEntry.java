// Stands in for a library's entry type, handed out by an entry source's iterator.
package app.core;

public interface SourceEntry {
}
