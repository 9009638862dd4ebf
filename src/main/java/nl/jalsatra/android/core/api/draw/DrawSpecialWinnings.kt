package nl.jalsatra.android.core.api.draw

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * A count of one or less shows only the title unless shouldIgnoreOne is set; a count of 3 with
 * title "Car" gives "3x Car".
 */
@Parcelize
data class DrawSpecialWinnings(
    val numberOfPrizesWon: Int?,
    val monetaryValue: Long?,
    val title: String?,
    val description: String?,
    val imageUrl: String?,
) : Parcelable {

    // Prefixes the title with the prize count when more than one prize was won, or when asked to.
    fun title(shouldIgnoreOne: Boolean = false): String =
        when {
            (numberOfPrizesWon ?: 0) > 1 || shouldIgnoreOne -> "${numberOfPrizesWon}x $title"
            else -> title ?: ""
        }
}
