/*
 * Executes the drawIdsList lookup prepared by CachedParticipationDao.getByDrawIdsList and turns
 * the first matching row into a CachedSubscriptionParticipationAndPaymentStatusResponse, or
 * returns null if there is none. The object owns the query passed in: call() closes the cursor and
 * releases the query in a finally block, so neither may be used after it returns.
 */
package data.cache;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import nl.jalsatra.android.core.data.database.model.CachedSubscriptionParticipationAndPaymentStatusResponse;

public final class ParticipationQuery implements Callable<CachedSubscriptionParticipationAndPaymentStatusResponse> {
    public final RoomSQLiteQuery query;

    public final CachedParticipationDao dao;

    public ParticipationQuery(CachedParticipationDao cachedParticipationDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = cachedParticipationDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final CachedSubscriptionParticipationAndPaymentStatusResponse call() throws Exception {
        CachedSubscriptionParticipationAndPaymentStatusResponse cachedSubscriptionParticipationAndPaymentStatusResponse;
        // With false, the database cursor is used directly instead of being copied into memory
        // first.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // Columns are looked up by name, so a schema missing any of these three columns throws
            // before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "drawIdsList");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "subscriptionParticipationAndPaymentStatusResponse");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "expiration");
            // Only the first row counts; any further rows are ignored.
            if (cursor.moveToFirst()) {
                String string = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                // Arguments are passed in the order expiration, drawIdsList, response text; a NULL
                // text column becomes a null field.
                cachedSubscriptionParticipationAndPaymentStatusResponse = new CachedSubscriptionParticipationAndPaymentStatusResponse(cursor.getLong(columnIndexOrThrow3),
                        string,
                        cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
            } else {
                cachedSubscriptionParticipationAndPaymentStatusResponse = null;
            }
            return cachedSubscriptionParticipationAndPaymentStatusResponse;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
