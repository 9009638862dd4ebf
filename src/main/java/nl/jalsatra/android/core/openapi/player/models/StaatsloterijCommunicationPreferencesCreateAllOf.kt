/*
 * Carries one optional club flag, read by Moshi from JSON key "clubStaatsloterij" and passable
 * between Android components as a Parcelable.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A missing key leaves the flag at its false default, while an explicit JSON null gives null.
 */
@Parcelize
data class StaatsloterijCommunicationPreferencesCreateAllOf (

    @Json(name = "clubStaatsloterij")
    val clubStaatsloterij: Boolean? = false

) : Parcelable
