/*
 * Room data access for the cachedMCRDR table: it inserts or replaces a cached draw-results row,
 * deletes one row by drawId or all rows, and reads one row by drawId. Each method hands a Callable
 * to CoroutinesRoom.execute, so callers get a suspending result through the Continuation and are
 * not blocked. The three statement holders are built once in the constructor against the same
 * RoomDatabase and are shared across calls. Each write acquires its statement, runs it inside an
 * explicit transaction and then releases it so the compiled statement can be reused. Reads go to
 * CachedDrawResultsQuery, which takes over the bound query and uses this object's database field.
 */
package data.cache;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import nl.jalsatra.android.core.data.database.model.CachedMyCombinedRetailDrawResultsResponse;


import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each Object-returning method with a trailing Continuation is how a Kotlin suspend function
 * appears from Java; the Object is either the result or a suspension marker.
 */
public final class CachedDrawResultsDao implements PaymentDao {
    public final DeleteAllStatement deleteAllAdapter;
    public final DeleteByIdStatement deleteByIdAdapter;
    public final Inserter insertAdapter;
    /**
     * CachedDrawResultsQuery.call() also reads this field directly and runs the lookup against it.
     */
    public final RoomDatabase database;

    /**
     * All three holders wrap the same __db, so writes and reads from this DAO always hit one
     * database.
     */
    public CachedDrawResultsDao(RoomDatabase __db) {

        this.database = __db;
        this.insertAdapter = new Inserter(__db);
        this.deleteByIdAdapter = new DeleteByIdStatement(__db);
        this.deleteAllAdapter = new DeleteAllStatement(__db);
    }

    @Override
    public final Object insert(final CachedMyCombinedRetailDrawResultsResponse value, Continuation<? super Long> continuation) {
        // Passing true asks Room to run the callable on its transaction executor; the explicit
        // transaction inside still frames the insert.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // Start the transaction
                database.beginTransaction();
                // The inner finally releases the statement even if binding or execution throws.
                // The outer finally runs on every path, so database.endTransaction() is reached whether or not
                // the insert succeeded.
                try {
                    SupportSQLiteStatement statement = insertAdapter.acquire();
                    long insertAndReturnId;
                    try {
                        insertAdapter.bind(statement, value);
                        // executeInsert returns the SQLite row id of the new row, or -1 if nothing
                        // was inserted.
                        insertAndReturnId = statement.executeInsert();
                    } finally {
                        insertAdapter.release(statement);
                    }
                    // Reached only when the insert returned without throwing; an exception skips
                    // straight to database.endTransaction().
                    database.setTransactionSuccessful();
                    return insertAndReturnId;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteById(final String drawId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = deleteByIdAdapter.acquire();
                String str = drawId;
                // A null drawId is bound as SQL NULL, and since drawId=NULL is never true in SQL,
                // that call deletes nothing.
                if (str == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str);
                }
                // Start the transaction
                database.beginTransaction();
                try {
                    // The affected-row count is discarded, so deleting an id that is not cached
                    // still completes normally.
                    acquire.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // The statement acquired before the transaction is released here, after
                    // database.endTransaction(), whether the try block succeeds or throws.
                    database.endTransaction();
                    deleteByIdAdapter.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = deleteAllAdapter.acquire();
                // Start the transaction
                database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAllAdapter.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Binds the id on the caller's thread, then hands ownership of the query to
     * CachedDrawResultsQuery, which releases it after reading; the result resolves to null when no
     * row matches.
     */
    @Override
    public final Object getById(String str, Continuation<? super CachedMyCombinedRetailDrawResultsResponse> continuation) {
        // acquire takes a pooled query sized for one bind argument, which must match the single ?
        // placeholder.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM cachedMCRDR WHERE drawId=?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // Passing false runs the read outside a transaction; the CancellationSignal lets a
        // cancelled coroutine abort the running query.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new CachedDrawResultsQuery(this, acquire), continuation);
    }

    /**
     * Statement holder used by insert(); acquire and release let the compiled INSERT be reused
     * between calls.
     */
    public static final class Inserter extends EntityInsertionAdapter<CachedMyCombinedRetailDrawResultsResponse> {

        public Inserter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final String createQuery() {
            // OR REPLACE turns a unique or primary-key conflict into a delete followed by an
            // insert, so caching the same entry again overwrites the old row instead of failing.
            return "INSERT OR REPLACE INTO `cachedMCRDR` (`drawId`,`myCombinedRetailDrawResultsResponse`,`expiration`) VALUES (?,?,?)";
        }

        /**
         * Binds fields in the column order of createQuery(): index 1 gets a, 2 gets b, 3 gets c. Reordering
         * the column list requires reordering these indexes.
         */
        public final void bind(
                SupportSQLiteStatement supportSQLiteStatement, CachedMyCombinedRetailDrawResultsResponse cachedMyCombinedRetailDrawResultsResponse) {
            String str = cachedMyCombinedRetailDrawResultsResponse.getDrawId();
            if (str == null) {
                supportSQLiteStatement.bindNull(1);
            } else {
                supportSQLiteStatement.bindString(1, str);
            }
            String str2 = cachedMyCombinedRetailDrawResultsResponse.getMyCombinedRetailDrawResultsResponse();
            if (str2 == null) {
                supportSQLiteStatement.bindNull(2);
            } else {
                supportSQLiteStatement.bindString(2, str2);
            }
            // Expiration is read as a primitive long, so it has no null branch.
            supportSQLiteStatement.bindLong(3, cachedMyCombinedRetailDrawResultsResponse.getExpiration());
        }
    }

    /**
     * Parameterised delete reused by deleteById, with drawId bound to index 1.
     */
    public static final class DeleteByIdStatement extends SharedSQLiteStatement {

        public DeleteByIdStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final String createQuery() {
            return "DELETE FROM cachedMCRDR WHERE drawId=?";
        }
    }

    /**
     * Unconditional delete used by deleteAll; it removes all rows.
     */
    public static final class DeleteAllStatement extends SharedSQLiteStatement {

        public DeleteAllStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final String createQuery() {
            return "DELETE FROM cachedMCRDR";
        }
    }
}
