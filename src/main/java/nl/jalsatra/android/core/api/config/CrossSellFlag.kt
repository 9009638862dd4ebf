package nl.jalsatra.android.core.api.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Flag type used for cross-selling. The status is compared case-insensitively
 * and is either "enabled" (force enabled), "disabled" or "enabledViaBraze".
 */
@Parcelize
data class CrossSellFlag(private val status: String) : Parcelable {

    /**
     * A status other than the three known values makes all three checks false.
     */
    val isDisabled: Boolean get() = status.lowercase() == "disabled"

    val isForceEnabled: Boolean get() = status.lowercase() == "enabled"

    val isEnabledViaBraze: Boolean get() = status.lowercase() == "enabledviabraze"

    companion object {

        const val defaultValue = false
    }
}
