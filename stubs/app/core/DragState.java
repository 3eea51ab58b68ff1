// Stands in for a Compose pager's scroll state (DispatchFunction kind 20 scrolls it by a drag delta).
package app.core;

public abstract class DragState {
    public float pendingScroll;
    public boolean dragging;
    public boolean reversed;
    public Page anchorPage;
    public Feedback feedback;
    public final MutableState pageState = new MutableState(null);
    public final MutableState changes = new MutableState(null);

    public abstract boolean canScrollBackward();

    public abstract boolean canScrollForward();

    public abstract void applyPage(Page page, boolean reversed, boolean fromDrag);

    public abstract void dispatchRemainder(float remainder, Page page);

    public Page currentPage() {
        return (Page) pageState.getValue();
    }
}
