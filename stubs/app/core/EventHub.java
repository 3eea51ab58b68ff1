// Stand-in for Google Mobile Ads' overlay event hub: the main-thread handler and the receivers by key.
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EventHub {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Map<ListenerKey, EventReceiver> listenerMap = new ConcurrentHashMap<>();
}
