package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Wrapper for the available games with some basic information
 * @param gamesinformation Details about the available games
 */
@Parcelize
data class GamesInformation(

    @Json(name = "gamesinformation")
    val gamesinformation: Array<GameInformation>? = null
) : Parcelable
