/*
 * Shows the first two characters of a lucky number as separate centred TextViews of fixed width,
 * and the second one is bold.
 */
package nl.jalsatra.android.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import nl.jalsatra.miljoenenspel.R

class LuckyNumberView : LinearLayout {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = HORIZONTAL
    }

    fun setLuckyNumber(luckyNumber: String) {
        // Each digit gets the same width as a number in the
        // single ticket view.
        val width = getContext().resources
                .getDimensionPixelSize(
                        R.dimen.ticket_number_width
                )

        // Old digits are cleared first, so a value shorter than two characters leaves the view
        // empty.
        this.removeAllViews()

        // Numbers shorter than 2 characters are not shown.
        if (luckyNumber.length < 2) {
            return
        }

        var count = 0
        // Only the first two characters are kept; for example, "12345" shows "1" and then a bold
        // "2".
        val endTrimmed = luckyNumber.substring(0, 2)
        for (character in endTrimmed.toCharArray()) {
            var number: TextView
            // With two characters, count 0 gets the regular style and count 1 the bold one.
            if (count >= endTrimmed.length - 1) {
                // The last number-view is styled bold.
                number = TextView(ContextThemeWrapper(getContext(), R.style.NLOAppTheme_Standard_Body_Bold))
            } else {
                number = TextView(ContextThemeWrapper(getContext(), R.style.NLOAppTheme_Standard_Body_Regular))
            }
            number.includeFontPadding = false
            number.text = character.toString()
            number.textAlignment = TEXT_ALIGNMENT_CENTER

            // Width comes from ticket_number_width and height fills this view.
            this.addView(number, width, LayoutParams.MATCH_PARENT)
            count++
        }
    }

}
