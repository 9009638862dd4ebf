/*
 * A Markwon plugin that gives links the TextView's default text color and sends every tapped link
 * to linkClickHandler instead of any default link handling. The handler receives the TextView's
 * full current text first and the link target second.
 */
package app.bindingutil

import android.widget.TextView

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.core.MarkwonTheme

import org.commonmark.node.Paragraph

import spans.TextColorSpanFactory

class ClickableLinkMarkwonPlugin(val linkClickHandler: (String, String) -> Unit, val textView: TextView) : AbstractMarkwonPlugin() {

    val textColor: Int? = null

    override fun configureTheme(builder: MarkwonTheme.Builder) {
        // The color is read once, when Markwon builds its theme, so a later change to the
        // TextView's text color does not recolor links already rendered.
        builder.linkColor(textView.textColors.defaultColor)
    }

    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
        textColor?.let {
            builder.setFactory(Paragraph::class.java, TextColorSpanFactory(it))
        }
    }

    override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
        // The handler gets the TextView's full current text first and the link target second, as
        // its callers (SubscriptionItem, VerifyAgeViewModel) read them.
        builder.linkResolver { _, link ->
            linkClickHandler(textView.text.toString(), link)
        }
    }
}
