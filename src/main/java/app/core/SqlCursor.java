/*
 * Cursor over a SQL statement: bind parameters by position, step through rows, read columns by
 * index, reset to reuse it, and close it when done.
 */
package app.core;

public interface SqlCursor extends AutoCloseable {
    boolean step();

    void bindLong(int position, long value);

    /**
     * Takes the value first and the position second, unlike the other bind methods.
     */
    void bindText(String value, int position);

    void bindBlob(int position, byte[] value);

    void bindNull(int position);

    void reset();

    int getColumnCount();

    String getColumnName(int index);

    long getLong(int column);

    String getText(int column);

    byte[] getBlob(int column);

    boolean isNull(int column);
}
