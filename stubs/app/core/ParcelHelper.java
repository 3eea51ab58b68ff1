// Stands in for Play services' parcel helpers under the name AdManagerCreatorProxy uses.
package app.core;

public final class ParcelHelper extends ParcelUtils {
}
