// Compose stand-in: Material Typography (see pd3).
package app.core;

public class Typography extends pd3 {
    public final TextStyle small = TextAppearance.of(12, false);
    public final TextStyle caption = TextAppearance.of(12, false);
    public final TextStyle body = TextAppearance.of(14, false);

    Typography() {}
}
