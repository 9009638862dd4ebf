package app.runnables

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Base of the app's Room database: hands the opened database to Room's invalidation tracker and
 * empties every table of the schema on [clearAllTables].
 */
abstract class BaseDatabase : RoomDatabase() {

    /** What Room's generated `onOpen` does: keep [db] and start tracking its tables. */
    fun onSchemaOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        mCallbacks?.forEach { it.onOpen(db) }
    }

    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        val tables = db.query(
            "SELECT name FROM sqlite_master WHERE type = 'table' " +
                "AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence')"
        ).use { cursor -> List(cursor.count) { cursor.moveToPosition(it); cursor.getString(0) } }
        runInTransaction { tables.forEach { db.execSQL("DELETE FROM `$it`") } }
    }
}
