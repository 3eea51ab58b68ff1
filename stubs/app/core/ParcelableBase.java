// Stands in for Play services' AbstractSafeParcelable.
package app.core;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
