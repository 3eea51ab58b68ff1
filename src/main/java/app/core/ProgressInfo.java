package app.core;

import app.core.ha0;
import app.core.ya1;

public final class ProgressInfo {
    public final String label;
    public final ha0 progress;

    public ProgressInfo(final String label, ha0 progress) {
        // progress is passed to ya1.o before it is stored; label is not checked.
        ya1.o(progress, "progress");
        this.label = label;
        this.progress = progress;
    }
}
