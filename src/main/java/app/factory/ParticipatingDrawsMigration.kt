package app.factory

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// The start and end versions were lost in the build; 1 -> 2 is assumed (the table came after cachedMCRDR).
class ParticipatingDrawsMigration : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS lets this run again without failing on an existing table.
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS `cachedParticipatingDraws` (`drawIdsList` TEXT NOT NULL, `subscriptionParticipationAndPaymentStatusResponse` TEXT NOT NULL, `expiration` INTEGER NOT NULL, PRIMARY KEY(`drawIdsList`))"
        )
    }
}
