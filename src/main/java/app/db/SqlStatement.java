/*
 * Pools argument holders by capacity and replays recorded arguments onto a binder. obtain takes
 * the smallest pooled statement with at least bindCount slots, or allocates one of exactly that
 * size. The caller records arguments with the bind methods, the consumer reads getSql and calls
 * bindAll, and release puts the object back. Both obtain and release lock on the pool map itself.
 */
package app.db;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import app.sqlite.SqlBinder;
import app.sqlite.SqlQuery;
import app.sqlite.framework.FrameworkProgram;

/**
 * A pooled {@link SqlQuery} that records its bind arguments and replays them
 * on the program passed to {@link #bindAll(SqlBinder)}.
 * Instances are reused by capacity; hand them back to the pool with {@link #release()}.
 */
public final class SqlStatement implements SqlQuery, SqlBinder
{

    /**
     * Keyed by columnCount, so at most one statement per capacity is kept; releasing into an
     * occupied key replaces the entry already there.
     */
    public static final TreeMap<Integer, SqlStatement>
            POOL =
            new TreeMap<>();

    public static SqlStatement obtain ( String query, int bindCount )
    {
        synchronized ( POOL )
        {
            // smallest pooled statement that can hold bindCount arguments
            final Map.Entry<Integer, SqlStatement> entry = POOL.ceilingEntry ( bindCount );
            // A reused statement keeps the types and values its previous user recorded, and
            // bindAll reads every index 1..bindCount, so each of them should be bound again.
            if ( entry != null )
            {
                POOL.remove ( entry.getKey ( ) );
                final SqlStatement stmt = entry.getValue ( );
                stmt.sql = query;
                stmt.bindCount = bindCount;
                return stmt;
            }
        }
        // With no fit, a new statement is allocated outside the lock with capacity exactly
        // bindCount; bindCount 4 gives arrays of length 5.
        final SqlStatement stmt = new SqlStatement ( bindCount );
        stmt.sql = query;
        stmt.bindCount = bindCount;
        return stmt;
    }

    public volatile String sql;
    public int bindCount;
    public final int columnCount;
    public final int[] types;
    public final long[] longValues;
    public final double[] doubleValues;
    public final String[] stringValues;
    public final byte[][] blobValues;

    public SqlStatement ( int columnCount )
    {
        this.columnCount = columnCount;
        // The length is columnCount + 1 so slots are addressed by the 1-based parameter index and
        // slot 0 goes unused; columnCount 3 gives length 4 and indices 1..3.
        types = new int[columnCount + 1];
        longValues = new long[columnCount + 1];
        doubleValues = new double[columnCount + 1];
        stringValues = new String[columnCount + 1];
        blobValues = new byte[columnCount + 1][];
    }


    /**
     * Does nothing; the statement returns to the pool only through release.
     */
    @Override
    public void close ( )
    {
    }

    public void release ( )
    {
        synchronized ( POOL )
        {
            POOL.put ( columnCount, this );
            // clear extra entries
            if ( POOL.size ( ) > 15 )
            {
                // Once the pool holds more than 15 entries, the largest capacities are dropped
                // until 10 remain; with 16 entries, 6 are removed from the top of the key order.
                int toBeRemoved = POOL.size ( ) - 10;
                final Iterator<Integer> iterator
                        =
                        POOL.descendingKeySet ( ).iterator ( );
                while ( toBeRemoved > 0 )
                {
                    iterator.next ( );
                    iterator.remove ( );
                    toBeRemoved--;
                }
            }
        }
    }

    @Override
    public String getSql ( )
    {
        return sql;
    }

    @Override
    public void bindAll ( SqlBinder binder )
    {
        // Codes 1..5 map to null, long, double, string and blob, and any other code, such as 0 in
        // a slot never bound, binds nothing. binder must be a FrameworkProgram, or the cast throws
        // ClassCastException.
        for ( int index = 1; index <= bindCount; index++ )
        {
            switch ( types[index] )
            {
            case 1: // null
                ( (FrameworkProgram) binder ).bindNull ( index );
                break;
            case 2: // long
                ( (FrameworkProgram) binder ).bindLong ( index, longValues[index] );
                break;
            case 3: // double
                ( (FrameworkProgram) binder ).bindDouble ( index, doubleValues[index] );
                break;
            case 4: // string
                ( (FrameworkProgram) binder ).bindString ( index, stringValues[index] );
                break;
            case 5: // blob
                ( (FrameworkProgram) binder ).bindBlob ( index, blobValues[index] );
                break;
            }
        }
    }

    public void bindLong ( int index, long value )
    {
        types[index] = 2;
        longValues[index] = value;
    }

    public void bindNull ( int index )
    {
        types[index] = 1;
    }

    public void bindString ( int index, String value )
    {
        types[index] = 4;
        stringValues[index] = value;
    }
}
