/*
 * Binding adapters for two custom text displays. One sets the number on a LuckyNumberView and
 * ignores null. The other paints a TextView's text with a vertical four-color gold gradient, taken
 * from color resources, and then sets the text. The gradient covers the height of one text size,
 * measured from the top edge of the shader's coordinate space.
 */
@file:JvmName("GoldGradientTextKt")

package app.bindingutil

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import nl.jalsatra.android.core.widget.LuckyNumberView
import nl.jalsatra.miljoenenspel.R

/**
 * A null number leaves the view showing its current number.
 */
@Synchronized
@BindingAdapter("luckyNumber")
fun LuckyNumberView.setLuckyNumberText(number: String?) {
    if (number != null)
        setLuckyNumber(number)
}

@BindingAdapter("gold_gradient")
fun TextView.setGoldGradientText(text: String?) {
    val secondary_layout: Boolean? = null
    val colors = if (secondary_layout == true) {
        intArrayOf(
            ContextCompat.getColor(context, R.color.single_gold_gradient_start),
            ContextCompat.getColor(context, R.color.single_gold_gradient_first),
            ContextCompat.getColor(context, R.color.single_gold_gradient_second),
            ContextCompat.getColor(context, R.color.single_gold_gradient_end)
        )
    } else {
        intArrayOf(
                ContextCompat.getColor(context, R.color.gold_gradient_start),
                ContextCompat.getColor(context, R.color.gold_gradient_first),
                ContextCompat.getColor(context, R.color.gold_gradient_second),
                ContextCompat.getColor(context, R.color.gold_gradient_end)
        )
    }
    // The stops are fractions of the gradient height. With a textSize of 40 px, the four colors
    // fall at 0, 19.6, 27.6 and 40 px.
    val position = floatArrayOf(.0f, .49f, .69f, 1f)
    // Both x values are 0 and y runs from 0 to textSize, so the color changes only vertically.
    // CLAMP repeats the edge colors outside that band.
    val shader = LinearGradient(
            .0f,
            .0f,
            .0f,
            paint.textSize,
            colors,
            position,
            Shader.TileMode.CLAMP
    )
    paint.shader = shader
    // The shader is attached before the text is set, so the first draw of the new text already
    // uses the gradient.
    setText(text)
}
