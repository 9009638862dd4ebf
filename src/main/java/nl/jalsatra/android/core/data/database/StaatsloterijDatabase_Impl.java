package nl.jalsatra.android.core.data.database;

import android.content.Context;

import app.runnables.e_2;
import app.runnables.k_2;
import app.runnables.w_2;

import data.cache.CachedDrawResultsDao;
import data.cache.CachedParticipationDao;
import data.cache.DrawDao;
import data.cache.PaymentDao;

import hi.h_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database with two cache tables, each holding a text key, a text payload and an integer
 * expiration.
 */
public final class StaatsloterijDatabase_Impl extends StaatsloterijDatabase {
    public volatile CachedParticipationDao drawDao;

    public volatile CachedDrawResultsDao paymentDao;

    @Override
    public final k_2 c() {
        final HashMap<String, String> shadowsMap = new HashMap<>(0);
        final HashMap<String, Set<String>> viewMap = new HashMap<>(0);
        // These table names must match the ones validated in d().
        return new k_2(this, shadowsMap, viewMap, "cachedMCRDR", "cachedParticipatingDraws");
    }

    @Override
    public final h5.c_2 d(final e_2 config) {
        final w_2 appCallback = new w_2(config, new w_2.a_2() {

            @Override
            public final w_2.b_2 a(i5.c_2 db) {
                // Expected columns of cachedMCRDR. Names and types must match what the opened
                // database reports, or validation fails with the message below.
                final HashMap<String, e5.a_2.a_3> CachedMyCombinedRetailDrawResultsResponse = new HashMap<>(3);

                CachedMyCombinedRetailDrawResultsResponse.put("drawId",
                        new e5.a_2.a_3(1, 1, "drawId", "TEXT", null, true));
                CachedMyCombinedRetailDrawResultsResponse.put("myCombinedRetailDrawResultsResponse",
                        new e5.a_2.a_3(0, 1, "myCombinedRetailDrawResultsResponse", "TEXT", null, true));
                CachedMyCombinedRetailDrawResultsResponse.put("expiration",
                        new e5.a_2.a_3(0, 1, "expiration", "INTEGER", null, true));

                final HashSet mcrdr_FkSet = new HashSet(0);
                final HashSet mcrdr_IndxSet = new HashSet(0);
                final e5.a_2 CachedMcrdrInfo = new e5.a_2("cachedMCRDR",
                        CachedMyCombinedRetailDrawResultsResponse, mcrdr_FkSet,
                        mcrdr_IndxSet);

                // Reads the actual table description from the open database for comparison.
                final e5.a_2 mcrdrCachedInfo = e5.a_2.a(db, "cachedMCRDR");

                // On a mismatch the failure carries both the expected and the found description,
                // and the second table is not checked.
                if (!CachedMcrdrInfo.equals(mcrdrCachedInfo)) {
                    return new w_2.b_2("cachedMCRDR(nl.jalsatra.android.core.data.database.model.CachedMyCombinedRetailDrawResultsResponse).\n Expected:\n" + CachedMcrdrInfo + "\n" + " Found:\n" + mcrdrCachedInfo, false);
                }

                // Expected columns of cachedParticipatingDraws, checked the same way.
                final HashMap<String, e5.a_2.a_3> drawId_DrawIdList = new HashMap<>(3);
                drawId_DrawIdList.put("drawIdsList", new e5.a_2.a_3(1, 1, "drawIdsList", "TEXT", null, true));
                drawId_DrawIdList.put("subscriptionParticipationAndPaymentStatusResponse",
                        new e5.a_2.a_3(0, 1, "subscriptionParticipationAndPaymentStatusResponse", "TEXT", null, true));
                drawId_DrawIdList.put("expiration", new e5.a_2.a_3(0, 1, "expiration", "INTEGER", null, true));

                final HashSet participatingDraw_Fk_Set = new HashSet(0);
                final HashSet participatingDraw_Indx_Set = new HashSet(0);
                final e5.a_2 CachedParticipatingDraw_Info = new e5.a_2("cachedParticipatingDraws",
                        drawId_DrawIdList, participatingDraw_Fk_Set,
                        participatingDraw_Indx_Set);

                final e5.a_2 participatingDraw_CachedInfo = e5.a_2.a(db, "cachedParticipatingDraws");

                if (!CachedParticipatingDraw_Info.equals(participatingDraw_CachedInfo)) {
                    return new w_2.b_2("cachedParticipatingDraws(nl.jalsatra.android.core.data.database.model.CachedSubscriptionParticipationAndPaymentStatusResponse).\n Expected:\n" + CachedParticipatingDraw_Info + "\n Found:\n" + participatingDraw_CachedInfo, false);

                }

                // Both tables matched. A null message with true marks the schema as valid.
                return new w_2.b_2(null, true);
            }
        });
        final Context context = config.a;
        h_2.f(context, "context");
        final h5.c_2.b_2.a_2 builder = new h5.c_2.b_2.a_2(context);
        h5.c_2.b_2 configuration = new h5.c_2.b_2(builder.a, config.b, appCallback);
        return config.c.d(configuration);
    }

    @Override
    public final List e(final LinkedHashMap autoMigrationSpecs) {
        // No automatic migrations are supplied.
        return Arrays.asList(new d5.a_2[]{});
    }

    @Override
    public final Set<Class<Object>> g() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        // Each DAO type maps to an empty list.
        final HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<>();
        typeConvertersMap.put(DrawDao.class, Collections.emptyList());
        typeConvertersMap.put(PaymentDao.class, Collections.emptyList());
        return typeConvertersMap;
    }

    @Override
    public final PaymentDao myCombinedRetailDrawResultsDao() {
        // Double-checked lazy creation. The volatile field lets the unlocked read see a fully
        // built DAO, and the recheck under the lock stops two threads from each creating one.
        if (paymentDao != null) {
            return paymentDao;
        } else {
            synchronized (this) {
                if (paymentDao == null) {
                    paymentDao = new CachedDrawResultsDao(this);
                }
                return paymentDao;
            }
        }
    }

    @Override
    public final DrawDao subscriptionParticipationDao() {
        // Same lazy, lock-guarded creation as above.
        if (drawDao != null) {
            return drawDao;
        } else {
            synchronized (this) {
                if (drawDao == null) {
                    drawDao = new CachedParticipationDao(this);
                }
                return drawDao;
            }
        }
    }
}
