// Stands in for kotlin.Unit under another name: the Unit object itself.
package app.core;

public final class Units {
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    private Units() {
    }
}
