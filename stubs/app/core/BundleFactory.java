// Stands in for the ads SDK's helper that gets or adds a nested bundle.
package app.core;

import android.os.Bundle;

public final class BundleFactory {
    public static Bundle getOrCreate(Bundle parent, String key) {
        Bundle child = parent.getBundle(key);
        if (child == null) {
            child = new Bundle();
            parent.putBundle(key, child);
        }
        return child;
    }
}
