// Stand-in for Google Mobile Ads' ad web view: its context, and the events sent to the ad's page.
package app.core;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdWebView {
    private final Context context;
    public final List<String> events = new CopyOnWriteArrayList<>();

    public AdWebView(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void sendEvent(String event, Map<String, String> data) {
        events.add(event + " " + data);
    }
}
