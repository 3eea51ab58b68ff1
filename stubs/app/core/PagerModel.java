// Stands in for Compose's PagerState.
package app.core;

public abstract class PagerModel {
    public final ObjectBox index = new ObjectBox();
    public final TargetPage targetPage = new TargetPage();

    /** The page a settling scroll heads for (a mutableIntStateOf). */
    public static final class TargetPage extends m52 {
        public TargetPage() {
            super(0);
        }

        public void setInt(int page) {
            i(page);
        }
    }

    public abstract int pageStride();

    public abstract int clampPage(int page);
}
