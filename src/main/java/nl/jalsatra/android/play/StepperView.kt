/*
 * Draws a four-position step indicator whose look is fixed once, at construction, from styled XML
 * attributes. The inflated binding supplies the circles, labels and connectors, which setupStyling
 * colours by currentStep. Earlier steps show a checked, tinted circle with no text, the current
 * one a filled circle, and later ones the default style. A three-step setup hides the end block
 * and relabels the middle steps, and out-of-range step values throw during inflation.
 */
package nl.jalsatra.android.play

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import compat.ThemeColors.ColorResolver
import app.databinding.StepProgressLayoutBinding
import app.res.FontCompat
import nl.jalsatra.miljoenenspel.R
import resources.DrawableLoader

class StepperView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout.
     */
    val binding: StepProgressLayoutBinding = StepProgressLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These are defaults only: setupStyling overwrites each colour with the attribute value,
     * falling back to the same colour.
     */
    @ColorInt
    internal var circleSelectedFontColor: Int = ColorResolver.getColor(context, R.color.white)
    @ColorInt
    internal var circleFontColor: Int = ColorResolver.getColor(context, R.color.black)
    @ColorInt
    internal var circleCompletedFontColor: Int = ColorResolver.getColor(context, R.color.black)
    @ColorInt
    internal var labelSelectedFontColor: Int = ColorResolver.getColor(context, R.color.black)
    @ColorInt
    internal var labelFontColor: Int = ColorResolver.getColor(context, R.color.black)
    @ColorInt
    internal var labelCompletedFontColor: Int = ColorResolver.getColor(context, R.color.black)
    val circles: List<TextView>
    val labels: List<TextView>
    val connectors: List<View>

    /**
     * The lists must be filled before setupStyling, which iterates them.
     */
    init {
        circles = listOf(binding.circleOneLabel, binding.circleTwoLabel, binding.circleThreeLabel, binding.circleFourLabel)
        labels = listOf(binding.labelOne, binding.labelTwo, binding.labelThree, binding.labelFour)
        connectors = listOf(binding.connectorOne, binding.connectorTwo, binding.connectorThree)
        setupStyling(attrs)
    }

    private fun setupStyling(attrs: AttributeSet?) {
        // Numeric arguments below are attribute indices within R.styleable.StepperView
        val a = context.obtainStyledAttributes(attrs, R.styleable.StepperView)

        circleSelectedFontColor = a.getColor(4, ColorResolver.getColor(context, R.color.white))
        circleFontColor = a.getColor(2, ColorResolver.getColor(context, R.color.black))
        circleCompletedFontColor = a.getColor(1, ColorResolver.getColor(context, R.color.black))
        labelSelectedFontColor = a.getColor(10, ColorResolver.getColor(context, R.color.black))
        labelFontColor = a.getColor(8, ColorResolver.getColor(context, R.color.black))
        labelCompletedFontColor = a.getColor(7, ColorResolver.getColor(context, R.color.black))

        // Each connector gets the same left and right margin from the attribute while keeping its
        // vertical margins. Reassigning layoutParams makes the change take effect.
        connectors.forEach {
            (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                val horizontal = a.getDimensionPixelSize(5, 0)
                setMargins(horizontal, topMargin, horizontal, bottomMargin)
                it.layoutParams = this
            }
        }

        // Without attributes the stepper shows step 1 of 3.
        val currentStep = a.getInteger(0, 1)
        val totalSteps = a.getInteger(11, 3)

        if (currentStep < 1 || currentStep > 4)
            throw RuntimeException("Stepper currentStep cannot be smaller than 1 or larger then 4. Currently $currentStep")

        // For currentStep 3, circles 0 and 1 become checked with empty text, circle 2 is filled as
        // current, and circle 3 keeps the base style. The two conditions never hold together.
        for ((index, circle) in circles.withIndex()) {
            circle.setTextColor(circleFontColor)
            circle.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(3, 14f))
            circle.typeface = FontCompat.getFont(circle.context, a.getResourceId(6, 0))

            if (index == currentStep - 1) {
                circle.setTextColor(circleSelectedFontColor)
                circle.background = DrawableLoader.getDrawable(circle.context, R.drawable.bg_stepper_circle_filled)
            }

            if (index < currentStep - 1) {
                circle.setTextColor(circleCompletedFontColor)
                circle.background = DrawableLoader.getDrawable(circle.context, R.drawable.bg_stepper_circle_checked)
                circle.backgroundTintList = DrawableLoader.getColorStateList(circle.context, R.color.stepper_completed_color)
                circle.text = ""
            }
        }

        // Labels follow the same rule as circles but only change colour.
        for ((index, label) in labels.withIndex()) {
            label.setTextColor(labelFontColor)
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(9, 14f))
            label.typeface = FontCompat.getFont(label.context, a.getResourceId(6, 0))

            if (index == currentStep - 1)
                label.setTextColor(labelSelectedFontColor)

            if (index < currentStep - 1)
                label.setTextColor(labelCompletedFontColor)
        }

        // A connector is coloured once the step after it is reached: the first from step 2, the
        // second from step 3, and the third only at step 4 of 4.
        if (currentStep > 1)
            binding.connectorOne.setBackgroundColor(ColorResolver.getColor(context, R.color.stepper_completed_color))

        if (currentStep > 2)
            binding.connectorTwo.setBackgroundColor(ColorResolver.getColor(context, R.color.stepper_completed_color))

        if (totalSteps == 4 && currentStep == 4) {
            binding.connectorThree.setBackgroundColor(ColorResolver.getColor(context, R.color.stepper_completed_color))
        }

        // With three steps the fourth position is hidden, and the second and third labels are
        // replaced by the control and complete titles.
        if (totalSteps < 4) {
            binding.endBlock.visibility = View.GONE
            binding.labelTwo.text = resources.getText(R.string.stepper_control_title)
            binding.labelThree.text = resources.getText(R.string.stepper_complete_title)
        }

        if (totalSteps < 3 || totalSteps > 4)
            throw RuntimeException("Stepper totalSteps cannot be smaller than 3 or larger then 4. Currently $totalSteps")

        // Recycled last, since every attribute read above needs the array.
        a.recycle()
    }
}
