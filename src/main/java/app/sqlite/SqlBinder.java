package app.sqlite;

/**
 * Something that arguments are bound to, closed when done.
 */
public interface SqlBinder {

    void close();
}
