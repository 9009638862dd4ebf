/*
 * Draws one prize digit from a pre-rendered bitmap that offsetY shifts vertically, so a taller
 * bitmap of stacked digits can move past the view. createTextBitmap renders text with the styled
 * font and colour. onDraw paints the current bitmap, then either calls every DigitObserver while
 * animating is set, or fades the view out or restores full opacity depending on fadingZero.
 */
package nl.jalsatra.android.core.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.ui.listeners.DigitObserver
import nl.jalsatra.miljoenenspel.R

class PrizeDigitView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    var offsetY = 0f
    var animating = false
    var fadingZero = false

    // The font and colour are read before the digit size and the first bitmap are measured with them.
    private var typefaceResId = 0
    private var textColor = 0

    init {
        setBackgroundColor(Color.TRANSPARENT)
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.PrizeDigitView)
        typefaceResId = ta.getResourceId(1, 0)
        textColor = ta.getColor(0, Color.TRANSPARENT)
        ta.recycle()
    }

    /**
     * The size of an 8 sets the width and line height of multi-line bitmaps; both must be set
     * before createTextBitmap is called with commas, because that path reads them.
     */
    private val digitWidth = createTextBitmap("8").width
    val digitHeight = createTextBitmap("8").height

    private val paint = Paint(Paint.LINEAR_TEXT_FLAG)
    private val fadeDuration: Long = 400

    var digitBitmap: Bitmap = createTextBitmap("0")

    val observers: MutableList<DigitObserver> = mutableListOf()

    /**
     * Commas split the text into lines stacked one digitHeight apart, with trailing empty parts
     * dropped, so "1,2,3" gives a bitmap digitWidth wide and 3 * digitHeight tall. A single line
     * is sized from its own measured width and its rounded ascent plus descent.
     */
    fun createTextBitmap(text: String): Bitmap {
        val lines = text.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val paint = Paint().apply {
            textSize = resources.getDimension(R.dimen.font_h1)
            if (!isInEditMode && typefaceResId != 0) {
                typeface = ResourcesCompat.getFont(context, typefaceResId)
            }
            if (textColor != Color.TRANSPARENT) {
                color = textColor
            }
            textAlign = Paint.Align.LEFT
            isAntiAlias = true
        }
        val baseLineY = -paint.ascent()
        val width = if (lines.size == 1) {
            paint.measureText(text).toInt()
        } else {
            digitWidth
        }
        val height = lines.size * if (lines.size == 1) {
            (baseLineY + paint.descent() + 0.5f).toInt()
        } else {
            digitHeight
        }
        val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(image)
        lines.forEachIndexed { index, string ->
            canvas.drawText(string, 0f, index * digitHeight + baseLineY, paint)
        }
        return image
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.drawBitmap(digitBitmap, 0f, offsetY, paint)

        // Notify observers while the digit animates
        if (animating) {
            for (observer in observers) {
                observer.onDigitUpdate()
            }
        } else {
            if (fadingZero) {
                // Starts a 400 ms fade to transparent; visibility itself is left unchanged.
                animate().alpha(0f).duration = fadeDuration
            } else {
                // Undoes any earlier fade once fadingZero is cleared.
                alpha = 1f
                visibility = VISIBLE
            }
        }
        canvas.restore()
    }
}
