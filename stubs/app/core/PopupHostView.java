// Stands in for Compose's PopupLayout: the view a popup is shown in, placed from its parent's coordinates and its content size.
package app.core;

import android.content.Context;
import android.view.View;

public class PopupHostView extends View {
    public LayoutCoords parentCoordinates;
    public PackedSize popupContentSize;

    public PopupHostView(Context context) {
        super(context);
    }

    public void setParentCoordinates(LayoutCoords coordinates) {
        parentCoordinates = coordinates;
    }

    public void setPopupContentSize_fhxjrPA(PackedSize size) {
        popupContentSize = size;
    }

    /** Lays the popup out again once both its anchor and its size are known. */
    public void refreshPosition() {
        if (parentCoordinates != null && popupContentSize != null) {
            requestLayout();
        }
    }
}
