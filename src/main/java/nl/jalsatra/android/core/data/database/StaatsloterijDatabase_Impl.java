/*
 * Supplies the Room plumbing for a database of two cached-response tables: their invalidation
 * tracker, an open helper that checks their on-disk schema, an empty migration setup and lazily
 * created DAOs. Room calls createOpenHelper with its configuration, and the returned helper runs
 * onValidateSchema when the database is opened, rejecting a table whose columns, keys, foreign
 * keys or indices differ from the expected ones. Each DAO getter builds one DAO per database
 * instance on first use.
 */
package nl.jalsatra.android.core.data.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import data.cache.CachedDrawResultsDao;
import data.cache.CachedParticipationDao;
import data.cache.DrawDao;
import data.cache.PaymentDao;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StaatsloterijDatabase_Impl extends StaatsloterijDatabase {
    /**
     * Volatile so a DAO published inside the synchronized block is seen fully built by threads
     * that read it without locking.
     */
    public volatile CachedParticipationDao drawDao;

    public volatile CachedDrawResultsDao paymentDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views are tracked, so both maps stay empty.
        final HashMap<String, String> shadowsMap = new HashMap<>(0);
        final HashMap<String, Set<String>> viewMap = new HashMap<>(0);
        // These table names must match the ones validated in createOpenHelper().
        return new InvalidationTracker(this, shadowsMap, viewMap, "cachedMCRDR", "cachedParticipatingDraws");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        final RoomOpenHelper appCallback = new RoomOpenHelper(config, new StaatsloterijSchema(this) {

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected columns for cachedMCRDR: drawId holds primary key position 1, the other
                // two hold 0, and all three are NOT NULL.
                final HashMap<String, TableInfo.Column> CachedMyCombinedRetailDrawResultsResponse = new HashMap<>(3);

                CachedMyCombinedRetailDrawResultsResponse.put("drawId",
                        new TableInfo.Column("drawId", "TEXT", true, 1, null, 1));
                CachedMyCombinedRetailDrawResultsResponse.put("myCombinedRetailDrawResultsResponse",
                        new TableInfo.Column("myCombinedRetailDrawResultsResponse", "TEXT", true, 0, null, 1));
                CachedMyCombinedRetailDrawResultsResponse.put("expiration",
                        new TableInfo.Column("expiration", "INTEGER", true, 0, null, 1));

                // Empty sets mean the table must have no foreign keys and no indices; an extra one
                // on disk fails the comparison.
                final HashSet mcrdr_FkSet = new HashSet(0);
                final HashSet mcrdr_IndxSet = new HashSet(0);
                final TableInfo CachedMcrdrInfo = new TableInfo("cachedMCRDR",
                        CachedMyCombinedRetailDrawResultsResponse, mcrdr_FkSet,
                        mcrdr_IndxSet);

                // Reads the schema the table actually has in the opened file, for comparison with
                // the expected one.
                final TableInfo mcrdrCachedInfo = TableInfo.read(db, "cachedMCRDR");

                // Returning a failed result stops validation at the first mismatching table, so
                // cachedParticipatingDraws is then not checked; the message lists the expected and
                // found schemas.
                if (!CachedMcrdrInfo.equals(mcrdrCachedInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "cachedMCRDR(nl.jalsatra.android.core.data.database.model.CachedMyCombinedRetailDrawResultsResponse).\n Expected:\n" + CachedMcrdrInfo + "\n" + " Found:\n" + mcrdrCachedInfo);
                }

                // Same layout as the first table, keyed by drawIdsList as the sole primary key
                // column.
                final HashMap<String, TableInfo.Column> drawId_DrawIdList = new HashMap<>(3);
                drawId_DrawIdList.put("drawIdsList", new TableInfo.Column("drawIdsList", "TEXT", true, 1, null, 1));
                drawId_DrawIdList.put("subscriptionParticipationAndPaymentStatusResponse",
                        new TableInfo.Column("subscriptionParticipationAndPaymentStatusResponse", "TEXT", true, 0, null, 1));
                drawId_DrawIdList.put("expiration", new TableInfo.Column("expiration", "INTEGER", true, 0, null, 1));

                final HashSet participatingDraw_Fk_Set = new HashSet(0);
                final HashSet participatingDraw_Indx_Set = new HashSet(0);
                final TableInfo CachedParticipatingDraw_Info = new TableInfo("cachedParticipatingDraws",
                        drawId_DrawIdList, participatingDraw_Fk_Set,
                        participatingDraw_Indx_Set);

                final TableInfo participatingDraw_CachedInfo = TableInfo.read(db, "cachedParticipatingDraws");

                if (!CachedParticipatingDraw_Info.equals(participatingDraw_CachedInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "cachedParticipatingDraws(nl.jalsatra.android.core.data.database.model.CachedSubscriptionParticipationAndPaymentStatusResponse).\n Expected:\n" + CachedParticipatingDraw_Info + "\n Found:\n" + participatingDraw_CachedInfo);

                }

                // Both tables matched, so validation passes with no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, StaatsloterijSchema.IDENTITY_HASH);
        final Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        final SupportSQLiteOpenHelper.Configuration.Builder builder = new SupportSQLiteOpenHelper.Configuration.Builder(context);
        // Only the file name and Room's callback are set here; the configured factory then creates
        // the real helper from them.
        SupportSQLiteOpenHelper.Configuration configuration = builder.name(config.name).callback(appCallback).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared, so the spec map is ignored and the list is empty.
        return Arrays.asList(new Migration[]{});
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<>();
        // Each DAO class maps to an empty list, meaning it needs no type converters.
        typeConvertersMap.put(DrawDao.class, Collections.emptyList());
        typeConvertersMap.put(PaymentDao.class, Collections.emptyList());
        return typeConvertersMap;
    }

    @Override
    public final PaymentDao myCombinedRetailDrawResultsDao() {
        if (paymentDao != null) {
            return paymentDao;
        } else {
            synchronized (this) {
                // Checked again under the lock because another thread may have created the DAO
                // while this one waited; without it two instances could be built.
                if (paymentDao == null) {
                    paymentDao = new CachedDrawResultsDao(this);
                }
                return paymentDao;
            }
        }
    }

    @Override
    public final DrawDao subscriptionParticipationDao() {
        if (drawDao != null) {
            return drawDao;
        } else {
            synchronized (this) {
                // Same double-checked creation as the other getter, so each database instance
                // hands out a single participation DAO.
                if (drawDao == null) {
                    drawDao = new CachedParticipationDao(this);
                }
                return drawDao;
            }
        }
    }
}
