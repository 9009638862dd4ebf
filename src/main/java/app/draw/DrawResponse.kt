/*
 * Bundles a list of draws with page count and record total.
 */
package app.draw

import nl.jalsatra.android.core.api.draw.MsDraw

data class DrawResponse(
        val draws: List<MsDraw>,
        val numberOfPages: Int,
        val totalRecords: Int,
)
