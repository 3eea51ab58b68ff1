/*
 * Adds measurement query parameters to ad click URLs that contain a marker read from the app
 * flags. buildUrlOrFallback() feeds the last touch event into buildUrl(). buildUrl() either
 * finishes at once or asks a measurement client for its API status and passes that result to
 * UrlMeasurementCallback on the callback executor. Callers of buildUrlOrFallback() always get a
 * URL back rather than a failure.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;

public final class MeasurementUrlBuilder {

    public final Context context;
    public final AdSettings settings;
    public final MeasurementManagerHolder measurementManager;
    public final TouchTracker touchTracker;
    public final FutureExecutor backgroundExecutor;
    public final FutureExecutor callbackExecutor;
    public final ScheduledExecutorService scheduledExecutor;

    public MeasurementUrlBuilder(Context context, AdSettings settings, MeasurementManagerHolder measurementManager,
                                 TouchTracker touchTracker, FutureExecutor backgroundExecutor, FutureExecutor callbackExecutor,
                                 ScheduledExecutorService scheduledExecutor) {
        this.context = context;
        this.settings = settings;
        this.measurementManager = measurementManager;
        this.touchTracker = touchTracker;
        this.backgroundExecutor = backgroundExecutor;
        this.callbackExecutor = callbackExecutor;
        this.scheduledExecutor = scheduledExecutor;
    }

    public static boolean isMeasurementUrl(String url) {
        // Empty or null URLs never match.
        if (TextUtils.isEmpty(url)) return false;
        FlagReader flags = AppSettings.instance.flags;
        return url.contains((CharSequence) flags.read(FlagKeys.measurementUrlMarker));
    }

    public final ListenableFuture buildUrlOrFallback(String url, Random rnd) {
        if (TextUtils.isEmpty(url)) return FutureUtils.immediate(url);
        // Any failure in buildUrl(), including a failed future from its outer catch, is replaced
        // by the original url.
        return FutureUtils.catching(buildUrl(url, touchTracker.lastEvent, rnd), Throwable.class,
            err -> FutureUtils.immediate(url), backgroundExecutor);
    }

    public final ListenableFuture buildUrl(String url, MotionEvent event, Random rnd) {
        try {
            FlagReader flags = AppSettings.instance.flags;
            FlagReader paramFlags = AppSettings.instance.flags;
            // URLs without the marker, and any URL while measurement is disabled, are returned
            // unchanged.
            if (!url.contains((CharSequence) flags.read(FlagKeys.measurementUrlMarker)) || settings.isMeasurementDisabled()) {
                return FutureUtils.immediate(url);
            }
            Uri.Builder builder = Uri.parse(url).buildUpon();
            // nextInt with an exclusive bound yields a value from 0 to Integer.MAX_VALUE - 1.
            int rndVal = rnd.nextInt(Integer.MAX_VALUE);
            Object randomParam = paramFlags.read(FlagKeys.randomParamName);
            builder.appendQueryParameter((String) randomParam, String.valueOf(rndVal));
            // With no touch event, the URL is finished right away with a fixed signal value and no
            // client call.
            if (event == null) {
                Object signalParam = paramFlags.read(FlagKeys.signalParamName);
                builder.appendQueryParameter((String) signalParam, "11");
                return FutureUtils.immediate(builder.toString());
            }
            ListenableFuture measPromise;
            try {
                MeasurementClient client = MeasurementClient.from(measurementManager.context);
                // The client is stored on the holder, null included, before its status is
                // requested.
                measurementManager.client = client;
                measPromise = client == null
                    ? FutureUtils.immediateFailed(new IllegalStateException("MeasurementManagerFutures is null"))
                    : client.apiStatus();
            } catch (Exception e1) {
                measPromise = FutureUtils.immediateFailed(e1);
            }
            ListenableFuture mapped = FutureUtils.transform(FluentFutures.from(measPromise),
                new UrlMeasurementCallback(this, builder, url, event, 1), callbackExecutor);
            // If the client step fails, this fallback URL still carries the random parameter,
            // unlike the original-url fallback one level up.
            return FutureUtils.catching(mapped, Throwable.class,
                err -> FutureUtils.immediate(builder.toString()),
                backgroundExecutor);
        } catch (Exception e) {
            return FutureUtils.immediateFailed(e);
        }
    }
}
