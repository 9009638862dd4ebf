package app.util2

import androidx.constraintlayout.widget.ConstraintLayout
import ui.LayoutUpdater

fun postLayoutUpdate(update: LayoutUpdater.Update, layout: ConstraintLayout) {
    // Runs later through the view's message queue, never synchronously.
    layout.post { // postpone this until after layout pass
        update.applyTo(layout)
    }
}
