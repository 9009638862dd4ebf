/*
 * A parcelable row of selected numbers whose per-position enabled flags can be recomputed against
 * another row.
 */
package nl.jalsatra.android.play

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedNumberRow(@JvmField val currentNumbers: List<String> = arrayListOf(), val maxSelectionCount: Int = 6, @JvmField var enabledStates: List<Boolean> = arrayListOf(true, true, true, true, true, true)) : Parcelable {
    /**
     * Enables exactly the positions whose number matches the other row, so [1,2,3] against [1,5,3]
     * gives [true,false,true]. Rows of different length leave the flags unchanged.
     */
    fun updateEnabledStates(otherRow: SelectedNumberRow) {
        if (this.currentNumbers.size == otherRow.currentNumbers.size) {
            val newEnabledStates = currentNumbers.indices.map { i ->
                otherRow.currentNumbers[i] == currentNumbers[i]
            }

            this.enabledStates = newEnabledStates
        }
    }

    companion object SelectedNumberRowFactory {
        // Builds a row with one entry per character, ignoring spaces
        fun parse(numbers: String): SelectedNumberRow {
            val digits = numbers.replace(" ", "")
            return SelectedNumberRow(digits.map { it.toString() })
        }
    }
}
