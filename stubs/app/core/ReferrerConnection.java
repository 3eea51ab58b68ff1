// Stands in for the Install Referrer library's InstallReferrerClient. No Play Store runs here, so the
// service is unavailable and no referrer is known.
package app.core;

import android.content.Context;

public final class ReferrerConnection {
    public static final int OK = 0;
    public static final int SERVICE_UNAVAILABLE = 1;

    public interface StateListener {
        void onSetupFinished(int code);

        void onServiceDisconnected();
    }

    private final Context context;
    private boolean connected;

    public ReferrerConnection(Context context) {
        this.context = context;
    }

    public void start(StateListener listener) {
        listener.onSetupFinished(SERVICE_UNAVAILABLE);
    }

    public String getInstallReferrer() {
        if (!connected) throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        return null;
    }

    public void endConnection() {
        connected = false;
    }
}
