// Stands in for Play services' merged SafeParcelable creators; the SafeParcel reader is not rebuilt here.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelCreators implements Parcelable.Creator {
    public ParcelCreators(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object[] newArray(int size) {
        throw new UnsupportedOperationException();
    }
}
