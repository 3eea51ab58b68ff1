// Stands in for Play services' SafeParcelWriter; the SafeParcel format is not rebuilt here.
package app.core;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Each method here throws UnsupportedOperationException; Play services' SafeParcelWriter writes
 * the fields instead.
 */
public final class ParcelWriter {
    public static int beginObject(Parcel parcel, int id) {
        throw new UnsupportedOperationException();
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        throw new UnsupportedOperationException();
    }

    public static void finishObject(Parcel parcel, int start) {
        throw new UnsupportedOperationException();
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        throw new UnsupportedOperationException();
    }

    public static void writeString(Parcel parcel, int id, String value) {
        throw new UnsupportedOperationException();
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        throw new UnsupportedOperationException();
    }
}
