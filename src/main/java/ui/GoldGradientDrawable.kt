/*
 * The colours are resolved once from the context at construction. A shader factory builds a new
 * vertical gradient from the drawable's current width and height whenever those change, so the
 * gradient spans the drawable's height.
 */
package ui

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import androidx.core.content.ContextCompat
import nl.jalsatra.miljoenenspel.R

/** A rectangle filled with the gold gradient (the gold_gradient colours, top to bottom). */
class GoldGradientDrawable(context: Context) : ShapeDrawable(RectShape()) {
    /**
     * The order matters: the four colours pair with the four stops below.
     */
    private val colors = intArrayOf(
        ContextCompat.getColor(context, R.color.gold_gradient_start),
        ContextCompat.getColor(context, R.color.gold_gradient_first),
        ContextCompat.getColor(context, R.color.gold_gradient_second),
        ContextCompat.getColor(context, R.color.gold_gradient_end)
    )

    init {
        setShaderFactory(object : ShaderFactory() {
            // On a 200px drawable the middle colours sit at 98px and 138px. CLAMP repeats the end
            // colours outside the gradient.
            override fun resize(width: Int, height: Int): Shader = LinearGradient(
                0f, 0f, 0f, height.toFloat(), colors, floatArrayOf(0f, .49f, .69f, 1f), Shader.TileMode.CLAMP
            )
        })
    }
}
