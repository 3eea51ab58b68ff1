// Stands in for kotlin's AbstractMap (the map whose toString DispatchFunction kind 1 prints).
package app.core;

public abstract class SourceMap extends java.util.AbstractMap<Object, Object> {
}
