package nl.jalsatra.android.core.data.database

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import app.runnables.BaseDatabase

/**
 * The schema of [StaatsloterijDatabase] at version 2, as Room's generated code writes it: the two
 * cache tables, created on a new install and checked by the validation in `StaatsloterijDatabase_Impl`.
 * Version 1 had only `cachedMCRDR`; `ParticipatingDrawsMigration` adds the other table.
 */
abstract class StaatsloterijSchema(private val database: BaseDatabase) : RoomOpenHelper.Delegate(VERSION) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `cachedMCRDR` (`drawId` TEXT NOT NULL, " +
                "`myCombinedRetailDrawResultsResponse` TEXT NOT NULL, `expiration` INTEGER NOT NULL, PRIMARY KEY(`drawId`))"
        )
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `cachedParticipatingDraws` (`drawIdsList` TEXT NOT NULL, " +
                "`subscriptionParticipationAndPaymentStatusResponse` TEXT NOT NULL, `expiration` INTEGER NOT NULL, " +
                "PRIMARY KEY(`drawIdsList`))"
        )
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `cachedMCRDR`")
        db.execSQL("DROP TABLE IF EXISTS `cachedParticipatingDraws`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) = Unit

    override fun onOpen(db: SupportSQLiteDatabase) = database.onSchemaOpened(db)

    companion object {
        const val VERSION = 2

        /** Identifies this schema in Room's `room_master_table`. */
        const val IDENTITY_HASH = "8e3c1f0b2a6d4c97b5e1d0f3a7c2b9e4"
    }
}
