package overlay

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout

/** The shape of an overlay's background card. */
object LayoutConstants {
    /** Corner [radius] and [inset] from the view's edges, both in dp. */
    class Config(var radius: Int = 0, var inset: Int = 0)

    /** Gives a layout the rounded, inset outline of its [config] (applied by app.util2.postLayoutUpdate). */
    class Builder(private val context: Context) {
        val config = Config()

        fun applyTo(layout: ConstraintLayout) {
            val density = context.resources.displayMetrics.density
            val inset = (config.inset * density).toInt()
            val radius = config.radius * density
            layout.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) =
                    outline.setRoundRect(inset, inset, view.width - inset, view.height - inset, radius)
            }
            layout.clipToOutline = true
        }
    }
}
