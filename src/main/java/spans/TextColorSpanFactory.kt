package spans

import android.text.style.ForegroundColorSpan
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory

/** Colors the text of the node it is set for (Markwon span factory) in [color]. */
class TextColorSpanFactory(private val color: Int) : SpanFactory {
    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any = ForegroundColorSpan(color)
}
