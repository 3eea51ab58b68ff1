// Compose stand-in: the button colour roles.
package app.core;

public final class Sections {
    public static final Section primary = new Section("primary");

    private Sections() {}
}
