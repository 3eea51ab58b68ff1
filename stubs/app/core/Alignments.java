// Compose stand-in: Alignment's constants.
package app.core;

public final class Alignments {
    public static final HorizontalAlignment start = mq.START;
    public static final HorizontalAlignment centerHorizontally = mq.CENTER_HORIZONTALLY;
    public static final mq center = mq.CENTER;
    public static final mq centerVertically = mq.CENTER_VERTICALLY;
    public static final VerticalAlign ROW = mq.TOP;
    public static final VerticalAlign ROW_ALIGNMENT = mq.TOP;
    public static final HorizontalAlignment COLUMN_ALIGNMENT = mq.START;
    public static final mq START = mq.START;
    public static final mq TOP = mq.TOP;
    public static final mq CENTER = mq.CENTER;
    public static final mq CENTER_HORIZONTALLY = mq.CENTER_HORIZONTALLY;
    public static final mq CENTER_VERTICALLY = mq.CENTER_VERTICALLY;
    public static final mq TOP_END = mq.TOP_END;
    public static final mq BOTTOM_START = mq.BOTTOM_START;
    public static final mq CENTER_END = mq.CENTER_END;
    public static final mq BOX_DEFAULT = mq.TOP_START;
    public static final BoxScopeInstance BOX_SCOPE = new BoxScopeInstance();
    public static final kotlinx.coroutines.Job.Key JOB_KEY = kotlinx.coroutines.Job.Key;

    private Alignments() {}
}
