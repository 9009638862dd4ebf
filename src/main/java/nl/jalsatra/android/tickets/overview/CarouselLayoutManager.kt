package nl.jalsatra.android.tickets.overview

import androidx.recyclerview.widget.LinearLayoutManager

/** Lays the carousel's items out in one horizontal row; the listeners hear which item came to rest in the middle. */
class CarouselLayoutManager : LinearLayoutManager(null, HORIZONTAL, false) {

    interface OnPositionSelectedListener {
        fun onPositionSelected(position: Int)
    }

    interface OnCenterItemSelectedListener {
        fun onDrawSelected(centerItem: Int)
    }
}
