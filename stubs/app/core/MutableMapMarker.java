// Stands in for kotlin.jvm.internal.markers.KMutableMap, the marker of Kotlin's mutable maps.
package app.core;

public interface MutableMapMarker extends kotlin.jvm.internal.markers.KMutableMap, ReadOnlyMarker {
}
