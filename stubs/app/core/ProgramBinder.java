// Stands in for androidx.sqlite's SupportSQLiteProgram, with the argument orders SqliteProgramWrapper gives it.
package app.core;

public interface ProgramBinder {
    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void close();

    void bindBlob(int index, byte[] value);

    void bindNull(int index);

    void bindString(String value, int index);
}
