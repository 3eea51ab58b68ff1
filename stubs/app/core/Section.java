// Compose stand-in: a button's colour role (Material3 ButtonColors by role).
package app.core;

public final class Section {
    public final String role;

    public Section(String role) {
        this.role = role;
    }
}
