// Stands in for androidx.privacysandbox.ads' MeasurementManagerFutures, absent on this host.
package app.core;

import android.content.Context;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class MeasurementClient {
    public static MeasurementClient from(Context context) {
        return null;
    }

    public abstract ListenableFuture apiStatus();
}
