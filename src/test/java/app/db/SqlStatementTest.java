/*
 * Tests SqlStatement against an in-memory SQLite database that Robolectric runs, and against its
 * shared pool of released statements. The first test records bound arguments, replays them onto a
 * compiled statement through FrameworkProgram and reads the row back. The second test fills the
 * pool to check how it trims.
 */
package app.db;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.sqlite.framework.FrameworkProgram;

@RunWith(RobolectricTestRunner.class)
public class SqlStatementTest {

    @Test
    public void replaysBoundArgumentsOnARealStatement() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (a INTEGER, b TEXT, c TEXT)");
        SqlStatement statement = SqlStatement.obtain("INSERT INTO t VALUES (?,?,?)", 3);
        statement.bindLong(1, 42);
        statement.bindString(2, "kick");
        statement.bindNull(3);
        SQLiteStatement compiled = db.compileStatement(statement.getSql());
        // bindAll replays the recorded long, string and null by index onto the compiled statement
        // before the insert runs.
        statement.bindAll(new FrameworkProgram(compiled));
        compiled.executeInsert();
        Cursor row = db.rawQuery("SELECT a, b, c FROM t", null);
        assertTrue(row.moveToFirst());
        assertEquals(42, row.getLong(0));
        assertEquals("kick", row.getString(1));
        assertTrue(row.isNull(2));
        // After release, obtain hands back the same object, reset for the new SQL and bind count.
        statement.release();
        SqlStatement reused = SqlStatement.obtain("SELECT ?", 1);
        assertSame(statement, reused);
        assertEquals("SELECT ?", reused.getSql());
        assertEquals(1, reused.bindCount);
    }

    @Test
    public void poolKeepsFifteenThenTrimsToTenLargestFirst() {
        SqlStatement.POOL.clear();
        // Statements with capacities 1 to 15 are released. Releasing a sixteenth leaves ten, and
        // the largest key left is 10.
        for (int capacity = 1; capacity <= 15; capacity++) new SqlStatement(capacity).release();
        assertEquals(15, SqlStatement.POOL.size());
        new SqlStatement(16).release();
        assertEquals(10, SqlStatement.POOL.size());
        assertEquals(10, (int) SqlStatement.POOL.lastKey());
        // obtain asks for 11 columns. The pool still holds ten afterwards, so no pooled statement
        // was taken for this request.
        assertEquals(11, SqlStatement.obtain("SELECT 1", 11).columnCount);
        assertEquals(10, SqlStatement.POOL.size());
    }
}
