// Stand-in for Google Mobile Ads' Play Store overlay service client; without the Play Store it has no store connection.
package app.core;

import android.content.Context;

import java.util.List;

public final class OverlayServiceClient {
    public static final Logger logger = new Logger();
    public final StoreConnection store;

    public OverlayServiceClient(Context context) {
        this.store = LmdSupport.isAvailable(context) ? new StoreConnection() : null;
    }

    /** True when at least one of the values is given; else logs the message. */
    public static boolean checkRequest(OverlayCallback callback, String message, List<String> values) {
        for (String value : values) {
            if (value != null && !value.isEmpty()) {
                return true;
            }
        }
        logger.error("error: %s", message);
        return false;
    }

    public static final class Logger {
        public void error(String format, Object... args) {
            AdLog.error(String.format(format, args));
        }
    }
}
