// Compose stand-in: Alignment's constants and the BoxScope (obfuscated name).
package app.core;

public final class zf2 {
    /** Alignment.Center */
    public static final mq A = mq.CENTER;
    /** Alignment.Top */
    public static final lq F = mq.TOP;
    /** Alignment.CenterVertically */
    public static final lq G = mq.CENTER_VERTICALLY;
    /** Alignment.Start */
    public static final kq H = mq.START;
    /** Alignment.CenterHorizontally */
    public static final kq I = mq.CENTER_HORIZONTALLY;
    /** Alignment.TopStart */
    public static final mq w = mq.TOP_START;
    /** Alignment.TopCenter */
    public static final mq x = mq.TOP;
    /** BoxScope */
    public static final zf2 K = new zf2();

    private zf2() {}

    /** BoxScope.matchParentSize() */
    public final nq1 r() {
        return new aq0(true, true, 1f);
    }
}
