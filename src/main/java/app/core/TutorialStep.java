package app.core;

/** One step of the tutorial overlay: what its card says, and whether its target gets a highlight. */
public final class TutorialStep {
    public final String title;
    public final String body;
    public final boolean highlighted;

    public TutorialStep(String title, String body, boolean highlighted) {
        this.title = title;
        this.body = body;
        this.highlighted = highlighted;
    }
}
