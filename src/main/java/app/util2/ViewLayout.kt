package app.util2

import androidx.constraintlayout.widget.ConstraintLayout
import overlay.LayoutConstants

fun LayoutConstants.Builder.postLayoutUpdate(layout: ConstraintLayout) {
    // Runs later through the view's message queue, never synchronously.
    layout.post { // postpone this until after layout pass
        applyTo(layout)
    }
}
