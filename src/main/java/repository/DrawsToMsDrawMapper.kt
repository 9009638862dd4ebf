/*
 * Maps each draw in the response to an MsDraw, and yields null, not an empty list, when draws is
 * missing.
 */
package repository

import app.util2.toMsDraw
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.openapi.models.DrawsResponse

val DrawsToMsDrawMapper : (DrawsResponse) -> List<MsDraw>? = { drawsResponse
    -> drawsResponse.draws?.map { drawResponse -> drawResponse.toMsDraw() } }
