// Stands in for the context a library theme store (ThemeStore) is built from; StyleSet calls none of its members.
package app.core;

public interface ThemeContext {
}
