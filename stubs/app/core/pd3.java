// Compose stand-in: Material Typography (obfuscated name): the text styles of the theme.
package app.core;

public class pd3 {
    /** titleLarge */
    public final r83 e = TextAppearance.of(22, false);
    /** titleMedium */
    public final r83 g_3 = TextAppearance.of(16, true);
    /** bodyMedium */
    public final r83 j = TextAppearance.of(14, false);
    /** titleSmall */
    public final r83 k = TextAppearance.of(14, true);
    /** bodySmall */
    public final r83 l = TextAppearance.of(12, false);
    /** labelLarge */
    public final r83 m = TextAppearance.of(14, true);

    pd3() {}
}
