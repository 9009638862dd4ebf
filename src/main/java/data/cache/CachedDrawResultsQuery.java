/*
 * Runs the drawId lookup that CachedDrawResultsDao.getById prepares and maps the first result row,
 * if any, to a CachedMyCombinedRetailDrawResultsResponse. The object owns the query it is given:
 * call() closes the cursor and releases the query in a finally block, so the query must not be
 * used after call() returns.
 */
package data.cache;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import nl.jalsatra.android.core.data.database.model.CachedMyCombinedRetailDrawResultsResponse;

public final class CachedDrawResultsQuery implements Callable<CachedMyCombinedRetailDrawResultsResponse> {

    public final RoomSQLiteQuery query;

    public final CachedDrawResultsDao dao;

    public CachedDrawResultsQuery(CachedDrawResultsDao dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final CachedMyCombinedRetailDrawResultsResponse call() throws Exception {
        CachedMyCombinedRetailDrawResultsResponse cachedMyCombinedRetailDrawResultsResponse;
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // Columns are looked up by name, so the table's column order does not matter; a
            // missing column throws before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "drawId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "myCombinedRetailDrawResultsResponse");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "expiration");
            // Only the first row is read; an empty result yields null, which is what the
            // suspending getById returns.
            if (cursor.moveToFirst()) {
                String string = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                // The constructor takes expiration first, then drawId, then the response text,
                // which differs from the table's column order.
                cachedMyCombinedRetailDrawResultsResponse = new CachedMyCombinedRetailDrawResultsResponse(cursor.getLong(columnIndexOrThrow3),
                        string,
                        cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
            } else {
                cachedMyCombinedRetailDrawResultsResponse = null;
            }
            return cachedMyCombinedRetailDrawResultsResponse;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
