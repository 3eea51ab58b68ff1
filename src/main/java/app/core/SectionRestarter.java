/*
 * Stores a section's content and change flags, and on invoke calls settingsSection again with
 * them.
 */
package app.core;

/** Recomposes SettingsScreens.settingsSection with the same content. */
public final class SectionRestarter implements Func2 {
    private final int changed;
    private final int kind;
    private final ComposableBlock content;

    public SectionRestarter(int changed, int kind, ComposableBlock content) {
        this.changed = changed;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 is forced on in the flags. The composer argument must be a Composer.
        SettingsScreens.settingsSection(content, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
