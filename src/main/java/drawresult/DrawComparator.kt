package drawresult

import nl.jalsatra.android.core.api.draw.MsDraw

/** Orders draws newest first, by draw time. */
class DrawComparator : Comparator<MsDraw> {
    override fun compare(o1: MsDraw, o2: MsDraw): Int = o2.drawDateTime.compareTo(o1.drawDateTime)
}
