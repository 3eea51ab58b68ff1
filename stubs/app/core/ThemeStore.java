// Stands in for a library theme store built from a ThemeContext; StyleSet calls none of its members.
package app.core;

public final class ThemeStore {
    public final ThemeContext context;

    public ThemeStore(ThemeContext context) {
        this.context = context;
    }
}
