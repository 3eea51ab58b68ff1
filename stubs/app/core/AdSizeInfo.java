// Stands in for the ads SDK's AdSizeParcel.
package app.core;

import android.os.Parcelable;

public interface AdSizeInfo extends Parcelable {
}
