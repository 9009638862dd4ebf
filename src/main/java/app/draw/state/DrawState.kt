/*
 * Represents the draw held on screen as a sealed set of states; every state except EmptyDrawState
 * requires a non-null draw when constructed.
 */
package app.draw.state

import nl.jalsatra.android.core.api.draw.MsDraw

sealed class DrawState(val draw: MsDraw?) {

    class EmptyDrawState :
        DrawState(null)

    class LoadedDrawState(
        draw: MsDraw
    ) : DrawState(draw)

    class UpdatedDrawState(
        draw: MsDraw
    ) : DrawState(draw)

    class RefreshedDrawState(
        draw: MsDraw
    ) : DrawState(draw)

    class UnavailableDrawState(
        draw: MsDraw
    ) : DrawState(null)

}
