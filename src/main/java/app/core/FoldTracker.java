package app.core;

import java.util.regex.Pattern;

/**
 * Fold angles from the device log, read in precision mode: lines of the Fold interactive wallpaper
 * that name {@link #action}, else the hinge sensor's "folding_angle ts=..." lines. Each log line
 * goes through DispatchFunction kind 2, which delivers fresh angles to {@link #sink}.
 */
public final class FoldTracker {
    /** Group 1 is the angle after the "folding_angle ts=<time>" stamp, e.g. "folding_angle ts=1812.4 angle=92". */
    public static final Pattern FOLDING_ANGLE_PATTERN =
            Pattern.compile("folding_angle ts=\\S+\\s+(?:[A-Za-z_]+\\s*[=:]\\s*)?(-?[0-9]+(?:\\.[0-9]+)?)");

    public final FoldSink sink;
    public final String action;
    public long lastInteractiveMillis;
    public int deliveredCount;

    public FoldTracker(FoldSink sink, String action) {
        this.sink = sink;
        this.action = action;
    }
}
