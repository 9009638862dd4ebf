/*
 * A Markwon plugin that gives links the TextView's default text color. When textColor is non-null,
 * it also applies a TextColorSpanFactory span to every paragraph.
 */
package app.bindingutil

import android.widget.TextView

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.LinkResolverDef
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.core.MarkwonTheme

import org.commonmark.node.Paragraph

import spans.TextColorSpanFactory

class TextColorMarkwonPlugin(val textView: TextView, val textColor: Int?) : AbstractMarkwonPlugin() {

    val linkClickHandler: ((String, String) -> Unit)? = null

    override fun configureTheme(builder: MarkwonTheme.Builder) {
        builder.linkColor(textView.textColors.defaultColor)
    }

    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
        textColor?.let {
            builder.setFactory(Paragraph::class.java, TextColorSpanFactory(it))
        }
    }

    override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
        // A handler, when present, receives the link first and the full text second, the reverse
        // of ClickableLinkMarkwonPlugin. Without a handler, LinkResolverDef handles the link in
        // Markwon's default way.
        builder.linkResolver { view, link ->
            linkClickHandler?.invoke(link, textView.text.toString()) ?: LinkResolverDef().resolve(view, link)
        }
    }
}
