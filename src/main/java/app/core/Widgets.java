package app.core;

import com.melsarex.glassfold.R;

/**
 * The app's design-system composables: glass cards, the primary, secondary and link buttons, the
 * Pro badge and the headline pieces. The trailing int of each call marks which parameters take
 * their default (bit i for parameter i); a value passed in such a slot is a placeholder.
 */
public final class Widgets {
    private Widgets() {
    }

    /** A card on the glass surface; onClick (when given) makes the whole card clickable. */
    public static void GlassCard(Modifier modifier, q32 contentPadding, wx0 onClick, z00 content, Composer composer, int changed,
            int defaults) {
        Modifier m = Modifier.of((defaults & 1) != 0 ? null : modifier).then(Sizes.fillMaxWidth);
        q32 padding = (defaults & 2) != 0 || contentPadding == null ? new q32(16, 16, 16, 16) : contentPadding;
        m = (Modifier) s75.J(m, padding.start, padding.top, padding.end, padding.bottom, 0);
        wx0 click = (defaults & 4) != 0 ? null : onClick;
        if (click != null) m = (Modifier) mi4.q(m, true, null, click, 0);
        composer.openNode(LayoutNode.COLUMN, m);
        Fn.call3(content, CardScope.INSTANCE, composer, 6);
        composer.end(true);
    }

    /** The small "Pro" tag beside a Pro effect's title. */
    public static void ProBadge(Object modifier, Composer composer, int changed, int defaults) {
        label(composer, "Pro", (defaults & 1) != 0 ? null : modifier, null, true);
    }

    public static void PrimaryButton(String text, FillModifier modifier, boolean enabled, wx0 onClick, Composer composer, int changed,
            int defaults) {
        label(composer, text, (defaults & 2) != 0 ? null : modifier, onClick, (defaults & 4) != 0 || enabled);
    }

    /** A quieter button; the in-use state shows it disabled. icon is not drawn by the stand-in UI. */
    public static void SecondaryButton(String text, FillModifier modifier, boolean enabled, Object icon, wx0 onClick, Composer composer,
            int changed, int defaults) {
        label(composer, text, (defaults & 2) != 0 ? null : modifier, onClick, (defaults & 4) != 0 || enabled);
    }

    public static void LinkButton(String text, FillModifier modifier, wx0 onClick, Composer composer, int changed, int defaults) {
        label(composer, text, (defaults & 2) != 0 ? null : modifier, onClick, true);
    }

    /** The small kicker line above a headline. */
    public static void Eyebrow(String text, long color, Composer composer, int changed) {
        ComposeWidgets.text(composer, text, null, color, 0, FontWeights.SEMI_BOLD, null, 0, null);
    }

    /** A two-part headline (the second part on its own line). */
    public static void Headline(String first, String second, Object modifier, boolean centered, Composer composer, int changed,
            int defaults) {
        Object align = (defaults & 8) == 0 && centered ? new TextAlignment(3) : null;
        ComposeWidgets.text(composer, first, (defaults & 4) != 0 ? null : modifier, Colors.UNSPECIFIED, 0,
                FontWeights.SEMI_BOLD, align, 0, null);
        ComposeWidgets.text(composer, second, null, Colors.UNSPECIFIED, 0, FontWeights.SEMI_BOLD, align, 0, null);
    }

    /** What the unsupported-device screen says while the device shows no fold the app can follow. */
    public static void UnsupportedMessage(boolean supported, FillModifier modifier, Composer composer, int changed) {
        if (!supported) {
            ComposeWidgets.text(composer, ComposeWidgets.string(composer, R.string.unsupported_body), modifier,
                    Colors.UNSPECIFIED, 0, null, null, 0, null);
        }
    }

    /** GlassCard as the settings screens name it. */
    public static void card(Object modifier, Object contentPadding, Task onClick, Object content, Composer composer, int changed,
            int defaults) {
        GlassCard((Modifier) modifier, (q32) contentPadding, onClick, (z00) content, composer, changed, defaults);
    }

    /** SecondaryButton as the diagnostics screen names it. */
    public static void actionButton(String text, Object modifier, boolean enabled, Object icon, Task onClick, Composer composer,
            int changed, int defaults) {
        label(composer, text, (defaults & 2) != 0 ? null : modifier, onClick, (defaults & 4) != 0 || enabled);
    }

    /** Headline as the about screen names it. */
    public static void titleBlock(String first, String second, Object modifier, boolean centered, Composer composer, int changed,
            int defaults) {
        Headline(first, second, modifier, centered, composer, changed, defaults);
    }

    /** A settings section's title above its card. */
    public static void sectionTitle(String text, Object modifier, Composer composer, int changed, int defaults) {
        ComposeWidgets.text(composer, text, (defaults & 2) != 0 ? null : modifier, Colors.UNSPECIFIED, 0, FontWeights.SEMI_BOLD,
                null, 0, null);
    }

    /** A button as the stand-in UI shows it: its label, clickable while enabled. */
    private static void label(Composer composer, String text, Object modifier, wx0 onClick, boolean enabled) {
        Object m = onClick == null ? modifier : mi4.q(Modifier.of(modifier), enabled, null, onClick, 0);
        ComposeWidgets.text(composer, text, m, Colors.UNSPECIFIED, 0, null, null, 0, null);
    }
}
