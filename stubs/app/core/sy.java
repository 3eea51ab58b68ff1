// Compose stand-in: ColumnScope (obfuscated name), the receiver of a column's content, with weight(1f).
package app.core;

public class sy {
    sy() {}

    /** weight(1f) */
    public static nq1 a() {
        return new ue1(1f, true);
    }
}
