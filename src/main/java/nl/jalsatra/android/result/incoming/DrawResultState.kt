/*
 * Models the three overlay states; only NoDrawState carries no draw.
 */
package nl.jalsatra.android.result.incoming

import nl.jalsatra.android.core.api.draw.MsDraw

sealed class DrawResultState(val draw: MsDraw?) {
    class NoDrawState : DrawResultState(null)
    class DuringDrawState(draw: MsDraw) : DrawResultState(draw)
    class DelayedState(draw: MsDraw) : DrawResultState(draw)
}
