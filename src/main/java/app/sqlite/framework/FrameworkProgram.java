/*
 * Adapts an Android SQLiteProgram, such as a compiled statement, to the SqlBinder interface, so
 * that a query's bindAll can put its arguments straight onto a framework program. Each bind method
 * passes its index and value to the wrapped program unchanged, so indexes follow SQLite's 1-based
 * parameter numbering. close closes the wrapped program.
 */
package app.sqlite.framework;

import android.database.sqlite.SQLiteProgram;

import app.sqlite.SqlBinder;

/**
 * Binds arguments to a framework SQLite program, for example a compiled statement.
 */
public final class FrameworkProgram implements SqlBinder {

    public final SQLiteProgram program;

    public FrameworkProgram(SQLiteProgram program) {
        this.program = program;
    }

    public void bindNull(int index) {
        program.bindNull(index);
    }

    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    public void bindString(int index, String value) {
        program.bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public void close() {
        program.close();
    }
}
