package app.core;

/**
 * The fold preview's animation: a 5.2 s loop that folds the preview in and out (FoldLambda kind 1
 * measures the preview by it against a clock in milliseconds).
 */
public final class FoldAnimator {
    public static final FoldAnimator INSTANCE = new FoldAnimator();

    private FoldAnimator() {
    }
}
