/*
 * Models a pair of draws as a sealed hierarchy whose subclasses fix which side may be null;
 * FirstOnlyDrawPair always passes null as the second draw.
 */
package app.draw.state

import nl.jalsatra.android.core.api.draw.MsDraw

sealed class DrawPair(val first: MsDraw?, val second: MsDraw?) {

    class CompleteDrawPair(
        first: MsDraw,
        second: MsDraw
    ) :
        DrawPair(first, second)

    class FirstOnlyDrawPair(
        first: MsDraw?
    ) :
        DrawPair(first, null)

    class SwappedDrawPair(
        first: MsDraw,
        second: MsDraw
    ) :
        DrawPair(first, second)

    class ChangedDrawPair(
        first: MsDraw?,
        second: MsDraw
    ) :
        DrawPair(first, second)

}
