/*
 * Composes the current report string as text in the theme's primary text color.
 */
package app.core;

/** Kind 4: the diagnostics report in its card. */
public final class ReportContent implements Func3 {
    private final int kind;
    private final ThemeColors colors;
    private final State report;

    public ReportContent(int kind, ThemeColors colors, State report) {
        this.kind = kind;
        this.colors = colors;
        this.report = report;
    }

    @Override
    public Object invoke(Object scope, Object obj, Object changed) {
        // The state is read on each call and must hold a String, or the cast fails.
        SettingsParts.text((Composer) obj, (String) report.getValue(), colors.textPrimary);
        return kotlin.Unit.INSTANCE;
    }
}
