// Stands in for Compose pager's snap lambda owner.
package app.core;

public final class PagerSnap {
    public final PagerModel model;

    public PagerSnap(PagerModel model) {
        this.model = model;
    }
}
