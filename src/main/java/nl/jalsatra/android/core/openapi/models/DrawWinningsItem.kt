/*
 * Holds one draw with its winning status and winnings, all optional; it is Parcelable so it can be
 * passed between Android components.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrawWinningsItem(
    @Json(name = "draw")
    val draw: Draw? = null,

    @Json(name = "winningStatus")
    val winningStatus: DrawWinningStatus? = null,

    @Json(name = "winnings")
    val winnings: Winnings? = null

) : Parcelable
