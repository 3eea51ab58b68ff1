/*
 * Runnable that forwards a connection event to the MediaService reached through a ServiceHolder.
 * The service is read from the holder when run() executes, not when the runnable is constructed.
 * The kind chosen at construction selects whether it is a connect or a disconnect call.
 */
package app.core;

import android.os.Bundle;

public final class BundleCallbackRunnable implements Runnable {
    public final int kind;
    public final ServiceHolder service;
    public final String mediaId;
    public final Bundle extras;

    public BundleCallbackRunnable(ServiceHolder serviceHolder, String mediaId, Bundle extras, int kind) {
        this.kind = kind;
        this.service = serviceHolder;
        this.mediaId = mediaId;
        this.extras = extras;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0 calls onConnect and any other kind calls onDisconnect; both pass extras first
            // and mediaId second.
            case 0:
                {
                    MediaService mediaService = service.mediaService;
                    String id = this.mediaId;
                    mediaService.onConnect(extras, id);
                    return;
                }
            default:
                {
                    MediaService mediaService = service.mediaService;
                    String id = this.mediaId;
                    mediaService.onDisconnect(extras, id);
                    return;
                }
        }
    }
}
