// Stands in for Play services' parcel helpers (zzc) under another name: f = enforceNoDataAvail, b = createTypedObject.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class rk4 extends ParcelUtils {
    public static void f(Parcel parcel) {
        validateParcel(parcel);
    }

    public static Object b(Parcel parcel, Parcelable.Creator creator) {
        return readParcelable(parcel, creator);
    }
}
