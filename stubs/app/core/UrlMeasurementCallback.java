// Stands in for the ads SDK's step that adds the measurement API status to a click URL; the measurement API is not here.
package app.core;

import android.net.Uri;
import android.view.MotionEvent;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class UrlMeasurementCallback implements AsyncFunction {
    public UrlMeasurementCallback(MeasurementUrlBuilder owner, Uri.Builder builder, String url, MotionEvent event, int kind) {
    }

    @Override
    public ListenableFuture apply(Object status) {
        throw new UnsupportedOperationException();
    }
}
