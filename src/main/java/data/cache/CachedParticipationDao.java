/*
 * Room data access for the cachedParticipatingDraws table: it inserts or replaces a cached
 * participation entry, clears the table, and reads one entry looked up by its drawIdsList text.
 * The writes run as Callables through CoroutinesRoom.execute. Each one acquires a shared prepared
 * statement, runs it inside an explicit transaction and releases it afterwards. The read binds its
 * argument here and delegates the cursor mapping to ParticipationQuery, which uses this object's
 * database field and releases the query. Unlike CachedDrawResultsDao, there is no single-row
 * delete.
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

import nl.jalsatra.android.core.data.database.model.CachedSubscriptionParticipationAndPaymentStatusResponse;


import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each Object-returning method with a trailing Continuation is a Kotlin suspend function seen from
 * Java.
 */
public final class CachedParticipationDao implements DrawDao {
    public final DeleteAllStatement deleteAllAdapter;
    public final Inserter insertAdapter;
    public final RoomDatabase database;

    public CachedParticipationDao(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new Inserter(__db);
        this.deleteAllAdapter = new DeleteAllStatement(__db);
    }

    @Override
    public final Object insert(final CachedSubscriptionParticipationAndPaymentStatusResponse value, Continuation<? super Long> continuation) {
        // Passing true asks Room to run the callable on its transaction executor.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // Start the transaction
                database.beginTransaction();
                // The inner finally releases the statement and the outer finally runs
                // database.endTransaction(), whether or not binding or execution throws.
                try {
                    SupportSQLiteStatement statement = insertAdapter.acquire();
                    long insertAndReturnId;
                    try {
                        insertAdapter.bind(statement, value);
                        // Returns the SQLite row id of the inserted row, or -1 when nothing was
                        // inserted.
                        insertAndReturnId = statement.executeInsert();
                    } finally {
                        insertAdapter.release(statement);
                    }
                    // Only reached after a successful insert; an exception goes straight to
                    // database.endTransaction().
                    database.setTransactionSuccessful();
                    return insertAndReturnId;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction starts and released in the
                // finally, after endTransaction.
                SupportSQLiteStatement acquire = deleteAllAdapter.acquire();
                // Start the transaction
                database.beginTransaction();
                try {
                    // The row count is ignored, so clearing an already empty table still succeeds.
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

    @Override
    public final Object getByDrawIdsList(String str, Continuation<? super CachedSubscriptionParticipationAndPaymentStatusResponse> continuation) {
        // Matching uses SQL string equality on the whole stored text, so the same ids in a
        // different order or with different separators do not match.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM cachedParticipatingDraws WHERE drawIdsList=?", 1);
        // Unlike getById, there is no null branch here; str is bound exactly as given.
        acquire.bindString(1, str);
        // The read runs outside a transaction, and the CancellationSignal lets a cancelled
        // coroutine abort the query; the result resolves to null when nothing matches.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ParticipationQuery(this, acquire), continuation);
    }

    public static final class DeleteAllStatement extends SharedSQLiteStatement {

        public DeleteAllStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final String createQuery() {
            return "DELETE FROM cachedParticipatingDraws";
        }
    }

    public static final class Inserter extends EntityInsertionAdapter<CachedSubscriptionParticipationAndPaymentStatusResponse> {

        public Inserter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final String createQuery() {
            // OR REPLACE means that caching an entry whose key conflicts with an existing row
            // replaces that row instead of failing.
            return "INSERT OR REPLACE INTO `cachedParticipatingDraws` (`drawIdsList`,`subscriptionParticipationAndPaymentStatusResponse`,`expiration`) VALUES (?,?,?)";
        }

        /**
         * Index 1 gets a, 2 gets b and 3 gets c, matching the column list in createQuery(). Null strings are
         * bound as SQL NULL; expiration is always bound.
         */
        public final void bind(
                SupportSQLiteStatement supportSQLiteStatement, CachedSubscriptionParticipationAndPaymentStatusResponse cachedSubscriptionParticipationAndPaymentStatusResponse) {
            String str = cachedSubscriptionParticipationAndPaymentStatusResponse.getDrawIdsList();
            if (str == null) {
                supportSQLiteStatement.bindNull(1);
            } else {
                supportSQLiteStatement.bindString(1, str);
            }
            String str2 = cachedSubscriptionParticipationAndPaymentStatusResponse.getSubscriptionParticipationAndPaymentStatusResponse();
            if (str2 == null) {
                supportSQLiteStatement.bindNull(2);
            } else {
                supportSQLiteStatement.bindString(2, str2);
            }
            supportSQLiteStatement.bindLong(3, cachedSubscriptionParticipationAndPaymentStatusResponse.getExpiration());
        }
    }
}
