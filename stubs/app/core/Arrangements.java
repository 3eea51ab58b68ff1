// Compose stand-in: Arrangement's constants.
package app.core;

public final class Arrangements {
    public static final VerticalArrangement top = aj.PACKED;
    public static final aj TOP = aj.PACKED;
    public static final aj START = aj.PACKED;
    public static final aj ROW_ARRANGEMENT = aj.PACKED;
    public static final aj COLUMN_ARRANGEMENT = aj.PACKED;

    private Arrangements() {}

    public static aj spacedBy(float space) {
        return new aj(space);
    }
}
