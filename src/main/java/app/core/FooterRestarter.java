/*
 * Restart block that calls SettingsScreens.footerNote again with the composer and the saved
 * changed flags, with bit 0 set.
 */
package app.core;

/** Recomposes SettingsScreens.footerNote. */
public final class FooterRestarter implements Func2 {
    private final int changed;

    public FooterRestarter(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        SettingsScreens.footerNote(changed | 1, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
