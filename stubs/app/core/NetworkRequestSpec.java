// Stands in for WorkManager's NetworkRequestCompat: an optional platform network request.
package app.core;

import android.net.NetworkRequest;

public final class NetworkRequestSpec {
    public static final int STABILITY = 0;

    public final NetworkRequest request;

    public NetworkRequestSpec(NetworkRequest request) {
        this.request = request;
    }
}
