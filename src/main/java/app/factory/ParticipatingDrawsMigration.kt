package app.factory

import d5.a_2
import i5.c_2

class ParticipatingDrawsMigration : a_2() {
    override fun a(db: c_2) {
        // IF NOT EXISTS lets this run again without failing on an existing table.
        db.r(
                "CREATE TABLE IF NOT EXISTS `cachedParticipatingDraws` (`drawIdsList` TEXT NOT NULL, `subscriptionParticipationAndPaymentStatusResponse` TEXT NOT NULL, `expiration` INTEGER NOT NULL, PRIMARY KEY(`drawIdsList`))"
        )
    }
}
