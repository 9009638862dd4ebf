package data.cache;

import android.database.Cursor;

import c1.w2_2;

import app.runnables.x_2;

import eb.y_2;

import java.util.concurrent.Callable;

import nl.jalsatra.android.core.data.database.model.CachedSubscriptionParticipationAndPaymentStatusResponse;

/**
 * Reads at most one row for the bound drawIdsList; if none matches, call returns null.
 */
public final class ParticipationQuery implements Callable<CachedSubscriptionParticipationAndPaymentStatusResponse> {
    public final x_2 query;

    public final CachedParticipationDao dao;

    public ParticipationQuery(CachedParticipationDao cachedParticipationDao, x_2 roomSQLiteQuery) {
        this.dao = cachedParticipationDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final CachedSubscriptionParticipationAndPaymentStatusResponse call() throws Exception {
        CachedSubscriptionParticipationAndPaymentStatusResponse cachedSubscriptionParticipationAndPaymentStatusResponse;
        Cursor cursor = y_2.G(dao.database, query);
        try {
            // Columns are resolved by name, so the table's column order does not affect which
            // value goes where.
            int columnIndexOrThrow = w2_2.G(cursor, "drawIdsList");
            int columnIndexOrThrow2 = w2_2.G(cursor, "subscriptionParticipationAndPaymentStatusResponse");
            int columnIndexOrThrow3 = w2_2.G(cursor, "expiration");
            if (cursor.moveToFirst()) {
                String string = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                // Only the first row is read. Expiration is passed first, then drawIdsList, then
                // the response.
                cachedSubscriptionParticipationAndPaymentStatusResponse = new CachedSubscriptionParticipationAndPaymentStatusResponse(cursor.getLong(columnIndexOrThrow3),
                        string,
                        cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
            } else {
                cachedSubscriptionParticipationAndPaymentStatusResponse = null;
            }
            return cachedSubscriptionParticipationAndPaymentStatusResponse;
        } finally {
            // The cursor is closed on every path, including when a column lookup throws.
            cursor.close();
            this.query.x();
        }
    }
}
