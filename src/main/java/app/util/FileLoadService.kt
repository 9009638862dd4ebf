package app.util

import android.content.Context
import java.io.IOException

/** Reads the files bundled with the app (its assets). */
class FileLoadService(val context: Context) {

    /** The text of the asset [name], or null when the app has no such asset. */
    fun readText(name: String): String? =
        try {
            context.assets.open(name).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            null
        }
}
