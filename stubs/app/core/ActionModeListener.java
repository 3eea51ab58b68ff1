// Stands in for a library action-mode callback that the floating callback hands on to.
package app.core;

import android.view.ActionMode;

public interface ActionModeListener extends ActionMode.Callback {
}
