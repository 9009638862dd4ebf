/*
 * Describes a scan-flow text entry read from JSON, where every property has a default so any key
 * may be missing. Equality and hashing cover all six properties in the same order, keeping the two
 * consistent.
 */
package nl.jalsatra.android.core.api.scanflow

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextForScanFlow(
    val isEnabled: Boolean = false,
    val description: String? = null,
    val startDateTime: String? = null,
    val endDateTime: String? = null,
    val id: String? = null,
    val modified: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TextForScanFlow

        if (isEnabled != other.isEnabled) return false
        if (description != other.description) return false
        if (startDateTime != other.startDateTime) return false
        if (endDateTime != other.endDateTime) return false
        if (id != other.id) return false
        if (modified != other.modified) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the six properties with multiplier 31, counting nulls as 0. For an all-default
        // instance, false hashes to 1237, giving 1237 × 31^5, which wraps in Int to 1054521419.
        var result = isEnabled.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (startDateTime?.hashCode() ?: 0)
        result = 31 * result + (endDateTime?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (modified?.hashCode() ?: 0)
        return result
    }
}
