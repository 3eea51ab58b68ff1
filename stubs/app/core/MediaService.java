// Stands in for the media browser service callbacks BundleCallbackRunnable posts.
package app.core;

import android.os.Bundle;

public interface MediaService {
    void onConnect(Bundle extras, String mediaId);

    void onDisconnect(Bundle extras, String mediaId);
}
