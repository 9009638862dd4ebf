package data.cache;

import android.os.CancellationSignal;

import c1.i_2;

import app.runnables.g_2;
import app.runnables.v_2;
import app.runnables.x_2;
import app.runnables.z_2;

import java.util.concurrent.Callable;

import nl.jalsatra.android.core.data.database.model.CachedMyCombinedRetailDrawResultsResponse;

import repository.DrawResultsLookupContinuation;

import uh.n_2;

/**
 * Reads and writes the cachedMCRDR table: one row per drawId, holding a response string and an
 * expiration value.
 */
public final class CachedDrawResultsDao implements PaymentDao {
    public final DeleteAllStatement deleteAllAdapter;
    public final DeleteByIdStatement deleteByIdAdapter;
    public final Inserter insertAdapter;
    public final v_2 database;

    public CachedDrawResultsDao(v_2 __db) {

        this.database = __db;
        this.insertAdapter = new Inserter(__db);
        this.deleteByIdAdapter = new DeleteByIdStatement(__db);
        this.deleteAllAdapter = new DeleteAllStatement(__db);
    }

    @Override
    public final Object insert(final CachedMyCombinedRetailDrawResultsResponse value, yh.d_2<? super Long> continuation) {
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
                // The inner finally releases the statement even if binding or execution throws.
                // The outer finally runs on every path, so database.j() is reached whether or not
                // the insert succeeded.
                try {
                    h5.f_2 statement = insertAdapter.a();
                    long insertAndReturnId;
                    try {
                        insertAdapter.e(statement, value);
                        insertAndReturnId = statement.N0();
                    } finally {
                        insertAdapter.d(statement);
                    }
                    // Reached only when the insert returned without throwing; an exception skips
                    // straight to database.j().
                    database.m();
                    return insertAndReturnId;
                } finally {
                    database.j();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteById(final String drawId, yh.d_2<? super n_2> continuation) {
        return i_2.l(this.database, new Callable<n_2>() {
            @Override
            public n_2 call() throws Exception {
                h5.f_2 acquire = deleteByIdAdapter.a();
                String str = drawId;
                // A null id is bound as SQL NULL, and drawId=NULL is never true in SQL, so a null
                // id deletes no rows.
                if (str == null) {
                    acquire.p0(1);
                } else {
                    acquire.s(1, str);
                }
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
                    acquire.v();
                    database.m();
                    return n_2.a;
                } finally {
                    // The statement acquired before the transaction is released here, after
                    // database.j(), whether the try block succeeds or throws.
                    database.j();
                    deleteByIdAdapter.d(acquire);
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
                    // Deletes every row regardless of expiration, since there is no WHERE clause.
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
    public final Object getById(String str, DrawResultsLookupContinuation continuation) {
        x_2 acquire = x_2.o("SELECT * FROM cachedMCRDR WHERE drawId=?");
        // As in deleteById, a null id matches no row, so the lookup then yields null.
        if (str == null) {
            acquire.p0(1);
        } else {
            acquire.s(1, str);
        }
        return i_2.k(this.database, new CancellationSignal(), new CachedDrawResultsQuery(this, acquire), continuation);
    }

    public static final class Inserter extends g_2<CachedMyCombinedRetailDrawResultsResponse> {

        public Inserter(v_2 roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final String c() {
            // On a uniqueness conflict SQLite replaces the existing row instead of failing, so a
            // conflicting insert overwrites rather than throws.
            return "INSERT OR REPLACE INTO `cachedMCRDR` (`drawId`,`myCombinedRetailDrawResultsResponse`,`expiration`) VALUES (?,?,?)";
        }

        /**
         * Binds fields in the column order of c(): index 1 gets a, 2 gets b, 3 gets c. Reordering
         * the column list requires reordering these indexes.
         */
        public final void e(
                h5.f_2 supportSQLiteStatement, CachedMyCombinedRetailDrawResultsResponse cachedMyCombinedRetailDrawResultsResponse) {
            String str = cachedMyCombinedRetailDrawResultsResponse.a;
            if (str == null) {
                supportSQLiteStatement.p0(1);
            } else {
                supportSQLiteStatement.s(1, str);
            }
            String str2 = cachedMyCombinedRetailDrawResultsResponse.b;
            if (str2 == null) {
                supportSQLiteStatement.p0(2);
            } else {
                supportSQLiteStatement.s(2, str2);
            }
            // expiration has no null branch; it is always bound and is read back with getLong.
            supportSQLiteStatement.O(3, cachedMyCombinedRetailDrawResultsResponse.c);
        }
    }

    public static final class DeleteByIdStatement extends z_2 {

        public DeleteByIdStatement(v_2 roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final String c() {
            return "DELETE FROM cachedMCRDR WHERE drawId=?";
        }
    }

    public static final class DeleteAllStatement extends z_2 {

        public DeleteAllStatement(v_2 roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final String c() {
            return "DELETE FROM cachedMCRDR";
        }
    }
}
