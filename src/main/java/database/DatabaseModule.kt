/*
 * Builds the app's Room database file NAME from the injected context, registering
 * ParticipatingDrawsMigration so Room can apply it when it opens an older schema.
 */
package database

import android.content.Context
import androidx.room.Room
import app.factory.ParticipatingDrawsMigration
import nl.jalsatra.android.core.data.database.StaatsloterijDatabase
import javax.inject.Provider

/** Provides the app's database of cached responses. */
class DatabaseModule(private val module: Any, private val contextProvider: Provider<Context>) :
    Provider<StaatsloterijDatabase> {
    /**
     * Each call builds a new database instance.
     */
    override fun get(): StaatsloterijDatabase =
        Room.databaseBuilder(contextProvider.get(), StaatsloterijDatabase::class.java, NAME)
            .addMigrations(ParticipatingDrawsMigration())
            .build()

    companion object {
        const val NAME = "staatsloterij_database"
    }
}
