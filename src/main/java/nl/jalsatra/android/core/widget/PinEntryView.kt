/*
 * Collects a fixed-length PIN by sending typed input to a hidden, transparent EditText while a row
 * of DigitCell circles draws the entry. The constructor reads sizes and colours from styled
 * attributes. It then adds the cells first and the two edit texts after them, so children 0 until
 * digitCount are cells, index digitCount is editText and digitCount + 1 is disabledEditText.
 * onMeasure and onLayout size the row from cellWidth, cellHeight and cellSpacing. setEnabled moves
 * focus between the two edit texts and dims the cells, and SavedState carries the text across
 * recreation.
 */
package nl.jalsatra.android.core.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import app.ui.listeners.PinFocusChangeListener
import app.ui.listeners.PinTextWatcher
import nl.jalsatra.miljoenenspel.R

class PinEntryView(
    context: Context,
    attrs: AttributeSet?
) : ViewGroup(context, attrs, defaultState) {

    /**
     * Callback type for a finished PIN; this class stores the listener and hands it out through
     * getOnPinEnteredListener.
     */
    interface PinEnteredListener {
        fun onPinEntered(pin: String)
    }

    /**
     * Number of cells and the maximum text length; also the child index of editText in onLayout.
     */
    private val digitCount: Int
    private val inputType: Int

    private val cellWidth: Int
    private val cellHeight: Int
    private val cellSpacing: Int

    /**
     * Both colours are resolved in init before any DigitCell is built, because each cell copies
     * them into its paints when it is constructed.
     */
    private var accentColor: Int = 0
    private var borderColor: Int = 0


    /**
     * Holds the real PIN text with transparent text and no cursor, so only the cells show the
     * entry; getText and setText read and write it directly.
     */
    lateinit var editText: EditText
    /**
     * Stays GONE while enabled; setEnabled shows it and gives it focus so that focus leaves the
     * real field while the view is disabled.
     */
    private lateinit var disabledEditText: EditText
    // Listener is kept here; getOnFocusChangeListener returns it
    @JvmField var focusChangeListener: OnFocusChangeListener? = null

    /**
     * Focus moves to editText before showSoftInput, since the input method attaches to the focused
     * view; a missing service or one that is not an InputMethodManager is ignored.
     */
    fun showSoftKeyboard() {
        editText.requestFocus()
        editText.context?.getSystemService(Context.INPUT_METHOD_SERVICE)?.let {
            (it as? InputMethodManager)?.showSoftInput(editText, 0)
        }
    }

    private var pinEnteredListener: PinEnteredListener? = null

    init {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.PinEntryView)
        // Without the attributes the view has 4 digits and numeric input.
        digitCount = styledAttrs.getInt(5, 4)
        inputType = styledAttrs.getInt(8, InputType.TYPE_CLASS_NUMBER)

        val displayMetrics = resources.displayMetrics

        // Defaults are converted from dp to pixels and truncated by toInt, so at density 2.625 the
        // 50dp default becomes 131 px.
        cellWidth = styledAttrs.getDimensionPixelSize(
            4,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, displayMetrics).toInt()
        )
        cellHeight = styledAttrs.getDimensionPixelSize(
            2,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, displayMetrics).toInt()
        )
        cellSpacing = styledAttrs.getDimensionPixelSize(
            3,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, displayMetrics).toInt()
        )
        val theme = context.theme
        val backgroundDrawableCell = TypedValue()
        theme.resolveAttribute(android.R.attr.windowBackground, backgroundDrawableCell, true)

        styledAttrs.getResourceId(1, backgroundDrawableCell.resourceId)

        theme.resolveAttribute(android.R.attr.textColorPrimary, TypedValue(), true)
        val typedValue = TypedValue()
        // The accent may resolve to a colour resource (resourceId above 0) or to an inline colour
        // in data; either way it is only the fallback when the styled attribute is missing.
        theme.resolveAttribute(R.attr.colorAccent, typedValue, true).run {
            var defaultColorAccent = typedValue.resourceId
            if (defaultColorAccent > 0) {
                defaultColorAccent = ContextCompat.getColor(context, defaultColorAccent)
            } else {
                defaultColorAccent = typedValue.data
            }
            accentColor = styledAttrs.getColor(6, defaultColorAccent)
        }

        // The border falls back to the same theme accent, so by default border and fill match and
        // DigitCell draws no separate border circle.
        val borderTypedValue = TypedValue()
        theme.resolveAttribute(R.attr.colorAccent, borderTypedValue, true).run {
            var defaultColorAccent = borderTypedValue.resourceId
            if (defaultColorAccent > 0) {
                defaultColorAccent = ContextCompat.getColor(context, defaultColorAccent)
            } else {
                defaultColorAccent = borderTypedValue.data
            }
            borderColor = styledAttrs.getColor(7, defaultColorAccent)
        }
        styledAttrs.getBoolean(0, true)
        styledAttrs.recycle()


        // Render static cell images
        for (i in 0 until digitCount) {
            val cell = DigitCell(context).apply {
                isSelected = false
            }
            addView(
                cell,
                LayoutParams(cellWidth, cellHeight))
        }
        editText = EditText(context).apply {
            contentDescription = context.getString(R.string.content_description_pin_code)
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.transparent
                )
            )
            setTextColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.transparent
                )
            )
            isCursorVisible = false
            // LengthFilter caps the text at digitCount characters, so a longer pasted string is
            // cut to that length.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(digitCount))
            setInputType(this@PinEntryView.inputType)
            imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI

            // Both helpers receive the field and this view; the view's own focus listener is kept
            // separately in focusChangeListener.
            setOnFocusChangeListener(
                PinFocusChangeListener(
                    this,
                    this@PinEntryView
                )
            )

            addTextChangedListener(
                PinTextWatcher(
                    this@PinEntryView
                )
            )
        }
        // Set up like editText but without listeners or a content description.
        disabledEditText = EditText(context).apply {
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.transparent
                )
            )
            setTextColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.transparent
                )
            )
            isCursorVisible = false
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(digitCount))
            setInputType(this@PinEntryView.inputType)
            imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
            visibility = View.GONE
        }

        // Order matters: editText lands at index digitCount, the child that onLayout gives its
        // narrow slot.
        addView(editText)
        addView(disabledEditText)
    }

    override fun getOnFocusChangeListener(): OnFocusChangeListener? {
        return focusChangeListener
    }

    /**
     * The listener is stored only in focusChangeListener and is not passed to the superclass.
     */
    override fun setOnFocusChangeListener(l: OnFocusChangeListener) {
        focusChangeListener = l
    }

    fun setOnPinEnteredListener(listener: PinEnteredListener?) {
        pinEnteredListener = listener
    }

    fun getOnPinEnteredListener(): PinEnteredListener? {
        return pinEnteredListener
    }

    fun getText(): String? {
        return editText.text?.toString()
    }

    fun setText(text: String?) {
        editText.setText(text)
    }

    // Cell that draws one pin digit as a circle
    private inner class DigitCell(ctx: Context) : View(
        ctx, null,
        defaultState
    ) {
        /**
         * Paints take the outer view's colours at construction; later changes to accentColor or
         * borderColor reach them only through setEnabled.
         */
        private val fillPaint: Paint
        private val borderPaint: Paint
        private val borderRadius: Float
        private val fillRadius: Float

        init {
            borderPaint = Paint()
            fillPaint = Paint()
            val borderWidth: Float = context.resources.getDimension(R.dimen.pin_entry_border_width)
            borderPaint.strokeWidth = borderWidth
            borderPaint.color = borderColor
            borderPaint.isAntiAlias = true
            borderPaint.style = Paint.Style.STROKE
            borderRadius = context.resources.getDimension(R.dimen.pin_entry_radius)
            fillPaint.color = accentColor
            fillPaint.isAntiAlias = true
            // With matching colours the fill covers the whole border radius, since no border is
            // drawn; otherwise it is inset by half the stroke, so a 12 px radius with a 2 px
            // border gives an 11 px fill radius.
            if (accentColor == borderColor) {
                fillPaint.strokeWidth = borderWidth
                fillRadius = borderRadius
            } else
                fillRadius = borderRadius - borderWidth / 2
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val cx: Float = width / 2.0f
            val cy: Float = height / 2.0f
            // don't paint border if it has same color as the fill
            if (accentColor != borderColor) {
                canvas.drawCircle(cx, cy, borderRadius, borderPaint)
            }
            canvas.drawCircle(cx, cy, fillRadius, fillPaint)
        }

        /**
         * Disabled cells give both paints alpha 96 out of 255, about 38 percent opacity.
         */
        override fun setEnabled(enabled: Boolean) {
            super.setEnabled(enabled)
            if (enabled) {
                borderPaint.color = borderColor
                fillPaint.color = accentColor
            } else {
                borderPaint.color = ColorUtils.setAlphaComponent(borderColor, 96)
                fillPaint.color = ColorUtils.setAlphaComponent(accentColor, 96)
            }
            invalidate()
        }


        /**
         * Selected cells draw a filled disc; unselected ones draw only the outline of the fill
         * circle.
         */
        override fun setSelected(selected: Boolean) {
            super.setSelected(selected)
            fillPaint.style = if (selected) Paint.Style.FILL_AND_STROKE else Paint.Style.STROKE
        }
    }

    /**
     * Cell i starts at paddingLeft + i * (cellWidth + cellSpacing); with 50 px cells and 20 px
     * spacing, cell 2 spans 140 to 190 px past the left padding.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until digitCount) {
            val child = getChildAt(i)
            val left =
                paddingLeft + (cellWidth * i + if (i > 0) cellSpacing * i else 0)
            val right = left + cellWidth
            val top = paddingTop
            val bottom = top + cellHeight
            child.layout(left, top, right, bottom)
        }
        // The input field gets a 1px wide slot
        getChildAt(digitCount).layout(0, 0, 1, measuredHeight)
    }

    /**
     * Width is the cells plus the gaps between them, so 4 cells of 50 px with 20 px spacing give 4
     * * 50 + 3 * 20 = 260 px before padding; the incoming specs are not consulted.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val contentWidth: Int = digitCount * cellWidth + (digitCount - 1) * cellSpacing
        val width: Int = contentWidth + paddingLeft + paddingRight
        val height: Int = cellHeight + paddingTop + paddingBottom
        setMeasuredDimension(width, height)

        val spec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        val childCount = childCount
        for (i in 0 until childCount) {
            getChildAt(i).measure(contentWidth, spec)
        }
    }

    /**
     * Expects the SavedState built by onSaveInstanceState; after the text is restored, the cursor
     * moves to its end so further typing appends.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        editText.setText(savedState.text)
        savedState.text?.let {
            editText.setSelection(it.length)
        }
    }

    /**
     * If the superclass saves nothing, null is returned and the PIN text is not kept.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return superState?.let {
            SavedState(superState).also {
                it.text = editText.text.toString()
            }
        } ?: superState
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                showSoftKeyboard()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Carries the PIN text across recreation; writeToParcel must write the fields in the same
     * order the Parcel constructor reads them.
     */
    internal class SavedState : BaseSavedState {
        var text: String? = null

        constructor(parcelable: Parcelable) : super(parcelable)

        constructor(source: Parcel) : super(source) {
            text = source.readString()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeString(text)
        }

        companion object {
            /**
             * The framework looks up CREATOR as a static field by name to rebuild instances from a
             * Parcel, which is why JvmField is needed.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }


    /**
     * Focus is moved at the right point around the visibility change: on enable editText takes
     * focus back before disabledEditText is hidden, and on disable disabledEditText is made
     * visible first, since a GONE view cannot take focus.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        if (enabled) {
            if (disabledEditText.isFocused) {
                editText.requestFocus()
            }
            disabledEditText.visibility = View.GONE
        } else {
            disabledEditText.visibility = View.VISIBLE
            if (editText.isFocused) {
                disabledEditText.requestFocus()
            }
        }

        children.forEach {
            if (it is DigitCell)
                it.isEnabled = enabled
        }
    }

    /**
     * Only stores the colour; cells use it in onDraw's border check and in setEnabled.
     */
    fun setPinAccentColor(color: Int) {
        accentColor = color
    }

    fun setPinBorderColor(color: Int) {
        borderColor = color
    }

    /**
     * Not a scrolling container, so children show their pressed state immediately.
     */
    override fun shouldDelayChildPressedState(): Boolean {
        return false
    }

    companion object {
        /**
         * Passed as defStyleAttr, meaning no default style attribute.
         */
        private const val defaultState = 0
    }
}
