// Stands in for a draw block of Compose's border modifier (what onDrawWithContent draws).
package app.core;

public final class Fallback {
    public final int kind;

    public Fallback(int kind) {
        this.kind = kind;
    }
}
