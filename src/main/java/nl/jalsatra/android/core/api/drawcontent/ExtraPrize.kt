/*
 * Models one extra prize from draw content, deserialized by the generated Moshi adapter, with a
 * required title and showResults flag and optional texts, light and dark visuals and a link.
 * Equality and hashing are overridden by hand, so two prizes that differ only in link compare
 * equal and map to the same hash key.
 */
package nl.jalsatra.android.core.api.drawcontent

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraPrize(
    val title: String,
    val category: String?,
    val xlCategory: String?,
    val message: String?,
    val footnote: String?,
    val showResults: Boolean,
    val visualLight: Visual?,
    val visualDark: Visual?,
    val link: Link?
) {
    // Equality and hash leave out link.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ExtraPrize
        return title == other.title &&
            category == other.category &&
            xlCategory == other.xlCategory &&
            message == other.message &&
            footnote == other.footnote &&
            showResults == other.showResults &&
            visualLight == other.visualLight &&
            visualDark == other.visualDark
    }

    override fun hashCode(): Int {
        // Folds each compared field into the hash with multiplier 31 and uses 0 for a null field,
        // so the hash covers exactly the fields that equals checks.
        var result = title.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (xlCategory?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (footnote?.hashCode() ?: 0)
        result = 31 * result + showResults.hashCode()
        result = 31 * result + (visualLight?.hashCode() ?: 0)
        result = 31 * result + (visualDark?.hashCode() ?: 0)
        return result
    }
}
