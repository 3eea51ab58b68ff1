// Stands in for a library view helper that starts a floating action mode on its view.
package app.core;

import android.view.ActionMode;
import android.view.View;

public class ActionModeHost {
    public final View view;
    public ActionMode actionMode;

    public ActionModeHost(View view) {
        this.view = view;
    }
}
