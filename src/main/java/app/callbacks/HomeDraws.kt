/*
 * Value holder for five nullable MsDraw values, with data-class equality and copy.
 */
package app.callbacks

import nl.jalsatra.android.core.api.draw.MsDraw

data class HomeDraws(
    val closedDraw: MsDraw?,
    val upcomingOpenDraw: MsDraw?,
    val subsequentOpenDraw: MsDraw?,
    val publishedDraw: MsDraw?,
    val nextAfterPublishDraw: MsDraw?,
)
