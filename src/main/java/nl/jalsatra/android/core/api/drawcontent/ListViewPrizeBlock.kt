/*
 * Holds one list-view prize block: a required title plus three optional texts, read by Moshi.
 */
package nl.jalsatra.android.core.api.drawcontent

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListViewPrizeBlock(
    val title: String,
    val prizeSchemeCategoryMarketingVersion: String?,
    val descriptionFull: String?,
    val descriptionPartial: String?
)
