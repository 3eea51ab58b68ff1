// Stands in for kotlin.jvm.internal.markers.KMappedMarker, the marker of Kotlin's read-only collections.
package app.core;

public interface ReadOnlyMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
