// Stands in for kotlin.jvm.internal.markers.KMappedMarker under another name.
package app.core;

public interface MappedMarker extends ReadOnlyMarker {
}
