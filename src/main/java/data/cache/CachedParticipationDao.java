package data.cache;

import android.os.CancellationSignal;

import c1.i_2;

import app.runnables.g_2;
import app.runnables.v_2;
import app.runnables.x_2;
import app.runnables.z_2;

import java.util.concurrent.Callable;

import nl.jalsatra.android.core.data.database.model.CachedSubscriptionParticipationAndPaymentStatusResponse;

import repository.ParticipationLookupContinuation;

import uh.n_2;

/**
 * Reads and writes the cachedParticipatingDraws table, keyed by the drawIdsList string, with a
 * response string and an expiration value per row. Unlike CachedDrawResultsDao it has no per-key
 * delete; deleteAll is the only removal.
 */
public final class CachedParticipationDao implements DrawDao {
    public final DeleteAllStatement deleteAllAdapter;
    public final Inserter insertAdapter;
    public final v_2 database;

    public CachedParticipationDao(v_2 __db) {
        this.database = __db;
        this.insertAdapter = new Inserter(__db);
        this.deleteAllAdapter = new DeleteAllStatement(__db);
    }

    @Override
    public final Object insert(final CachedSubscriptionParticipationAndPaymentStatusResponse value, yh.d_2<? super Long> continuation) {
        return i_2.l(this.database, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // Start the transaction
                database.a();
                database.a();
                h5.b_2 writableDatabase = database.f().b0();
                database.e.d(writableDatabase);
                if (writableDatabase.E0()) {
                    writableDatabase.T();
                } else {
                    writableDatabase.k();
                }
                // The inner finally releases the statement and the outer finally runs
                // database.j(), whether or not binding or execution throws.
                try {
                    h5.f_2 statement = insertAdapter.a();
                    long insertAndReturnId;
                    try {
                        insertAdapter.e(statement, value);
                        insertAndReturnId = statement.N0();
                    } finally {
                        insertAdapter.d(statement);
                    }
                    // Only reached after a successful insert; an exception goes straight to
                    // database.j().
                    database.m();
                    return insertAndReturnId;
                } finally {
                    database.j();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteAll(yh.d_2<? super n_2> continuation) {
        return i_2.l(this.database, new Callable<n_2>() {
            @Override
            public n_2 call() throws Exception {
                h5.f_2 acquire = deleteAllAdapter.a();
                // Start the transaction
                database.a();
                database.a();
                h5.b_2 writableDatabase = database.f().b0();
                database.e.d(writableDatabase);
                if (writableDatabase.E0()) {
                    writableDatabase.T();
                } else {
                    writableDatabase.k();
                }
                try {
                    // Removes every cached row with no expiration check.
                    acquire.v();
                    database.m();
                    return n_2.a;
                } finally {
                    database.j();
                    deleteAllAdapter.d(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Object getByDrawIdsList(String str, ParticipationLookupContinuation continuation) {
        x_2 acquire = x_2.o("SELECT * FROM cachedParticipatingDraws WHERE drawIdsList=?");
        // The key is compared as a whole string, so any difference in the drawIdsList text is a
        // separate cache entry.
        acquire.s(1, str);
        return i_2.k(this.database, new CancellationSignal(), new ParticipationQuery(this, acquire), continuation);
    }

    public static final class DeleteAllStatement extends z_2 {

        public DeleteAllStatement(v_2 roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final String c() {
            return "DELETE FROM cachedParticipatingDraws";
        }
    }

    public static final class Inserter extends g_2<CachedSubscriptionParticipationAndPaymentStatusResponse> {

        public Inserter(v_2 roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final String c() {
            // A uniqueness conflict replaces the existing row instead of failing.
            return "INSERT OR REPLACE INTO `cachedParticipatingDraws` (`drawIdsList`,`subscriptionParticipationAndPaymentStatusResponse`,`expiration`) VALUES (?,?,?)";
        }

        /**
         * Index 1 gets a, 2 gets b and 3 gets c, matching the column list in c(). Null strings are
         * bound as SQL NULL; expiration is always bound.
         */
        public final void e(
                h5.f_2 supportSQLiteStatement, CachedSubscriptionParticipationAndPaymentStatusResponse cachedSubscriptionParticipationAndPaymentStatusResponse) {
            String str = cachedSubscriptionParticipationAndPaymentStatusResponse.a;
            if (str == null) {
                supportSQLiteStatement.p0(1);
            } else {
                supportSQLiteStatement.s(1, str);
            }
            String str2 = cachedSubscriptionParticipationAndPaymentStatusResponse.b;
            if (str2 == null) {
                supportSQLiteStatement.p0(2);
            } else {
                supportSQLiteStatement.s(2, str2);
            }
            supportSQLiteStatement.O(3, cachedSubscriptionParticipationAndPaymentStatusResponse.c);
        }
    }
}
