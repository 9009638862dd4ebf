/*
 * Records, for each draw, which product order identifiers have been marked as checked. The whole
 * record is stored as one JSON string under a single key in the cache store's encrypted
 * preferences. Both methods read that string and parse it with the store's adapter. A missing or
 * unparsable value counts as no record. markChecked merges into the parsed table and writes all of
 * it back.
 */
package repository

import app.util.CacheStore
import draw.results.CheckedDrawResult
import draw.results.CheckedDrawResults

class CheckedDrawResultsStore(private val preferences: CacheStore) {

    /**
     * A null drawId always reads as unchecked.
     */
    fun isChecked(drawId: String?, productOrderIdentifiers: ArrayList<String>): Boolean {
        if (drawId == null) return false
        
        val checkedResults = try {
            preferences.encryptedPreferences.getString("checked_draw_results_table", null)?.let {
                preferences.checkedDrawResultsAdapter.fromJson(it)
            }
        } catch (e: Exception) {
            null
        }

        val drawCheckMarks = checkedResults?.draws?.find { it.drawId == drawId }
        // Returns true only when every given identifier is already stored for this draw: stored
        // [a, b] with query [a] gives true, and query [a, c] gives false. An empty query gives
        // true once the draw has an entry.
        return drawCheckMarks?.productOrderIdentifiers?.containsAll(productOrderIdentifiers) ?: false
    }

    fun markChecked(drawId: String?, productOrderIdentifiers: ArrayList<String>) {
        if (drawId == null) return

        val sharedPreferences = preferences.encryptedPreferences
        val adapter = preferences.checkedDrawResultsAdapter
        val existingCheckedResultsStr = sharedPreferences.getString("checked_draw_results_table", null)
        
        // An unreadable stored value is replaced by an empty table, so the save below drops
        // whatever that value held.
        var checkedDrawResults = try {
            existingCheckedResultsStr?.let { adapter.fromJson(it) }
        } catch (e: Exception) {
            null
        } ?: CheckedDrawResults(draws = ArrayList())

        var drawCheckMarks = checkedDrawResults.draws.find { it.drawId == drawId }
        
        // A draw seen for the first time gets an empty entry appended to the table before any
        // identifiers are merged in.
        if (drawCheckMarks == null) {
            drawCheckMarks = CheckedDrawResult(
                drawId = drawId,
                productOrderIdentifiers = ArrayList()
            )
            checkedDrawResults.draws.add(drawCheckMarks)
        }

        val currentIdentifiers = drawCheckMarks.productOrderIdentifiers
        // Duplicates in the input and identifiers already stored are skipped, so marking [a, a, b]
        // against stored [a] appends only b.
        val newIdentifiers = productOrderIdentifiers.distinct().filter { !currentIdentifiers.contains(it) }
        currentIdentifiers.addAll(newIdentifiers)

        val newCheckedDrawResultsStr = adapter.toJson(checkedDrawResults)
        sharedPreferences.edit().putString("checked_draw_results_table", newCheckedDrawResultsStr).apply()
    }
}
