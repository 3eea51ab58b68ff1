/*
 * Adapts an SQLiteProgram to ProgramBinder, forwarding each bind and close call to the wrapped
 * program.
 */
package app.core;

import android.database.sqlite.SQLiteProgram;
import kotlin.jvm.internal.Intrinsics;

public class SqliteProgramWrapper implements ProgramBinder {
    public final SQLiteProgram delegate;

    public SqliteProgramWrapper(SQLiteProgram delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final void bindDouble(double value, int index) {
        // bindDouble and bindString take the value first; the index is moved to the front for
        // SQLiteProgram, whose bind indices start at 1.
        delegate.bindDouble(index, value);
    }

    @Override
    public final void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override
    public final void close() {
        delegate.close();
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    @Override
    public final void bindNull(int index) {
        delegate.bindNull(index);
    }

    @Override
    public final void bindString(String value, int index) {
        // A null string is rejected before it reaches the delegate; bindNull is the way to bind
        // null.
        Intrinsics.checkNotNullParameter(value, "value");
        delegate.bindString(index, value);
    }
}
