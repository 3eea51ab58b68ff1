package app.core;

import app.core.ha0;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressInfo {
    public final String label;
    public final ha0 progress;

    public ProgressInfo(final String label, ha0 progress) {
        // progress is passed to Intrinsics.checkNotNullParameter before it is stored; label is not checked.
        Intrinsics.checkNotNullParameter(progress, "progress");
        this.label = label;
        this.progress = progress;
    }
}
