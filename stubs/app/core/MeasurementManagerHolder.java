// Stands in for the ads SDK's holder of the measurement client.
package app.core;

import android.content.Context;

public final class MeasurementManagerHolder {
    public Context context;
    public MeasurementClient client;
}
