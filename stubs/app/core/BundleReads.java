// Stands in for androidx.core's BundleCompat reads.
package app.core;

import android.os.Bundle;
import android.os.Parcelable;
import java.util.ArrayList;

public final class BundleReads {
    private BundleReads() {}

    public static Bundle getBundle(Bundle bundle, String key) {
        Bundle value = bundle.getBundle(key);
        if (value == null) MathClamp.missingKey(key);
        return value;
    }

    public static ArrayList getParcelableList(Bundle bundle, String key) {
        ArrayList<Parcelable> value = bundle.getParcelableArrayList(key);
        if (value == null) MathClamp.missingKey(key);
        return value;
    }
}
