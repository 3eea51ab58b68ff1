package app.core;

import java.util.regex.Pattern;

/**
 * The angle in the Fold interactive wallpaper's log lines: group 1 is the number after
 * mCurrentAngle, written "mCurrentAngle=87.5", "mCurrentAngle[87.5]" or "mCurrentAngle: 87.5".
 */
public final class AnglePatterns {
    public static final Pattern INTERACTIVE_ANGLE =
            Pattern.compile("mCurrentAngle\\s*[=:\\[]\\s*(-?[0-9]+(?:\\.[0-9]+)?)");

    private AnglePatterns() {
    }
}
