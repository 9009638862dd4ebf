/*
 * A concrete subclass must supply both DAO accessors on top of BaseDatabase.
 */
package nl.jalsatra.android.core.data.database

import app.runnables.BaseDatabase
import data.cache.DrawDao
import data.cache.PaymentDao

abstract class StaatsloterijDatabase : BaseDatabase() {
    abstract fun subscriptionParticipationDao(): DrawDao
    abstract fun myCombinedRetailDrawResultsDao(): PaymentDao
}
