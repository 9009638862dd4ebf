/*
 * Maps a page of draws into the app's response. Missing draws become an empty list, and missing
 * page or record counts become 0.
 */
package repository

import app.draw.DrawResponse as DrawResponse2
import app.util2.toMsDraw
import nl.jalsatra.android.core.openapi.models.DrawsResponse

val DrawsPageMapper : (DrawsResponse) -> DrawResponse2 =
    { drawsResponse -> DrawResponse2(drawsResponse.draws?.map { drawResponse -> drawResponse.toMsDraw() } ?: emptyList(),
        drawsResponse.numberOfPages?.toInt() ?: 0,
        drawsResponse.totalRecords?.toInt() ?: 0) }
