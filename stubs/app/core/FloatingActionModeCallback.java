// Stands in for a library floating action-mode callback: it hands each call on to its listener.
package app.core;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * onGetContentRect isn't handed on, so Callback2's default anchors the toolbar to the whole view.
 */
public final class FloatingActionModeCallback extends ActionMode.Callback2 {
    public final ActionModeListener listener;

    public FloatingActionModeCallback(ActionModeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return listener.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return listener.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return listener.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        listener.onDestroyActionMode(mode);
    }
}
