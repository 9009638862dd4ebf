/*
 * Pairs an optional GameType with an optional array of pattern strings; either is null when its
 * JSON key is absent.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Since patterns is an Array, the generated equals and hashCode compare it by reference, not by
 * contents.
 */
@Parcelize
data class GameSelectionPattern (

    @Json(name = "gameType")
    val gameType: GameType? = null,

    @Json(name = "patterns")
    val patterns: kotlin.Array<kotlin.String>? = null

) : Parcelable

{

}
