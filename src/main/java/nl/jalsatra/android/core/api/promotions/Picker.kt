package nl.jalsatra.android.core.api.promotions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Picker
 */
@Parcelize
data class Picker(
    val title: String,
    val description: String
) : Parcelable
