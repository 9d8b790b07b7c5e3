package app.db.statement;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * SharedSQLiteStatement-like class that caches one pre-compiled statement
 * and compiles a new one while the cached one is in use.
 */
public abstract class SharedSqlStatement {
    public final RoomDatabase database;
    /**
     * Volatile so a statement cached by one thread is visible to another thread's release
     * comparison.
     */
    public volatile SupportSQLiteStatement statement;
    public final AtomicBoolean inUse = new AtomicBoolean(false);

    /**
     * Constructor
     * @param database The database.
     */
    public SharedSqlStatement(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Returns the cached statement if it is free, otherwise a newly compiled one.
     * @return the statement instance to bind arguments to and execute.
     */
     public SupportSQLiteStatement acquire() {
        SupportSQLiteStatement result;
        database.assertNotMainThread();
        // Only one caller at a time gets the cached statement. Concurrent callers receive a
        // freshly compiled one that is never cached.
        if (inUse.compareAndSet(false, true)) {
            if (statement == null) {
                statement = create();
            }
            result = statement;
        } else {
            result = create();
        }
        return result;
    }

    public final SupportSQLiteStatement create() {
        final String query = createQuery();
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        return database.getOpenHelper().getWritableDatabase().compileStatement(query);
    }

    /**
     * The SharedSQLiteStatement implementation should always return the same SQL query.
     * @return an SQL query to create the SQLiteStatement instance
     */
    public abstract String createQuery();

    /**
     * Must be called when client is done using the statement so that SharedSqlStatement can
     * return the correct cached instance if necessary.
     */
    public void release(SupportSQLiteStatement statement) {
        // Only the cached instance frees the slot. Statements that came from create() leave the
        // flag untouched and stay with the caller.
        if (statement == this.statement) {
            inUse.set(false);
        }
    }
}
