// Stands in for kotlin's AbstractCollection (the collection whose toString DispatchFunction kind 0 prints).
package app.core;

public abstract class SourceCollection extends java.util.AbstractCollection<Object> {
}
