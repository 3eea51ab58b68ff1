/*
 * Relays ad lifecycle callbacks in one of two modes chosen by the constructor. In mode 0 it wraps
 * a RemoteTarget: a load success sends the stored request and name, a load failure sends a
 * response converted from the message, and the other four callbacks do nothing. In mode 1 it wraps
 * a Connection: both load outcomes first pass the service's response info, or null, to the
 * connection's result handler. Then every callback is forwarded to the delegate listener while
 * holding a lock on a private object. In mode 1 the delegate starts null, and forwarding is
 * skipped until the public field is assigned.
 */
package app.core;

import android.os.RemoteException;

import java.util.Objects;

public final class ForwardingCallback extends ListenerBase {
    /**
     * Set to 0 by the remote-target constructor and to 1 by the connection constructor; every
     * callback switches on it.
     */
    public final int mode;
    public final Object target;
    /**
     * In mode 0, the name string sent with the request. In mode 1, a fresh Object used only as the
     * lock that guards delegate.
     */
    public final Object name;
    /**
     * In mode 0, the Request sent on load success. In mode 1, the forwarding ListenerBase, which
     * is read only while holding the name lock.
     */
    public Object delegate;

    public ForwardingCallback(RemoteTarget target, String name, Request request) {
        super();
        this.mode = 0;
        this.name = name;
        this.delegate = request;
        // The null check runs after name and delegate are assigned. A null target throws
        // NullPointerException out of the constructor.
        Objects.requireNonNull(target);
        this.target = target;
    }

    public ForwardingCallback(Connection connection) {
        super();
        this.mode = 1;
        this.target = connection;
        // Each instance gets its own lock object, so delegate calls are serialized per listener,
        // not across listeners.
        this.name = new Object();
    }

    @Override
    public void onAdClicked() {
        switch (this.mode) {
            case 1: {
                Object object = this.name;
                // The delegate is read and invoked under the lock, so code that swaps it while
                // holding the same lock waits until the call finishes.
                synchronized (object) {
                    ListenerBase base = (ListenerBase)this.delegate;
                    if (base != null) {
                        base.onAdClicked();
                    }
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void onAdClosed() {
        switch (this.mode) {
            case 1: {
                Object object = this.name;
                synchronized (object) {
                    ListenerBase base = (ListenerBase)this.delegate;
                    if (base != null) {
                        base.onAdClosed();
                    }
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(Message message) {
        switch (this.mode) {
            case 0: {
                RemoteTarget remoteTarget = (RemoteTarget)this.target;
                // A failure in mode 0 converts the message with RemoteTarget.toResponse before
                // sending it. The delegate is never told.
                remoteTarget.sendResponse(RemoteTarget.toResponse(message));
                return;
            }
            default: {
                Connection conn = (Connection)this.target;
                ResultHandler resultHandler = conn.resultHandler;
                AdManagerService service = conn.service;
                FeedbackUiState responseInfo = null;
                // A null service skips the remote call and reports null. A RemoteException is
                // logged and also reports null, so onResult runs exactly once, before the delegate
                // hears of the failure.
                if (service == null) {
                } else {
                    try {
                        responseInfo = service.get();
                    } catch (RemoteException remoteException) {
                        Effects.logRemoteError("#007 Could not call remote method.", remoteException);
                    }
                }
                resultHandler.onResult(responseInfo);
                Object object = this.name;
                synchronized (object) {
                    ListenerBase base = (ListenerBase)this.delegate;
                    if (base != null) {
                        base.onAdFailedToLoad(message);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.mode) {
            case 1: {
                Object object = this.name;
                synchronized (object) {
                    ListenerBase base = (ListenerBase)this.delegate;
                    if (base != null) {
                        base.onAdImpression();
                    }
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.mode) {
            case 0: {
                RemoteTarget remoteTarget = (RemoteTarget)this.target;
                String name = (String)this.name;
                // A load success in mode 0 sends the stored Request with the name. The casts rely
                // on the types set by the first constructor.
                remoteTarget.sendRequest((Request)this.delegate, name);
                return;
            }
            default: {
                Connection conn = (Connection)this.target;
                ResultHandler resultHandler = conn.resultHandler;
                AdManagerService service = conn.service;
                FeedbackUiState responseInfo = null;
                if (service == null) {
                } else {
                    try {
                        responseInfo = service.get();
                    } catch (RemoteException remoteException) {
                        Effects.logRemoteError("#007 Could not call remote method.", remoteException);
                    }
                }
                // Same order as in the failure path: the result handler first, then the delegate
                // under the lock.
                resultHandler.onResult(responseInfo);
                Object object = this.name;
                synchronized (object) {
                    ListenerBase base = (ListenerBase)this.delegate;
                    if (base != null) {
                        base.onAdLoaded();
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onAdOpened() {
        switch (this.mode) {
            case 1: {
                Object object = this.name;
                synchronized (object) {
                    ListenerBase base = (ListenerBase)this.delegate;
                    if (base != null) {
                        base.onAdOpened();
                    }
                }
                return;
            }
            default: {
                return;
            }
        }
    }
}
