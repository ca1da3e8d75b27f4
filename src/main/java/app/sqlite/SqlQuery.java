package app.sqlite;

/**
 * A query's SQL text and a way to bind its arguments to a program.
 */
public interface SqlQuery {

    String getSql();

    void bindAll(SqlBinder binder);
}
