// Stands in for androidx.navigation's NavController restored from a saved bundle.
package app.core;

import android.content.Context;

public final class NavState {
    public final Context context;
    public final NavStateStore store = new NavStateStore();
    public boolean deepLinkHandled;

    public NavState(Context context) {
        this.context = context;
    }
}
