/*
 * Returns the id of the content's draw result page visual. The result is null when either the
 * content or the visual is null.
 */
package app.drawresult

import android.content.Context
import nl.jalsatra.android.core.api.drawcontent.DrawContent

class DrawVisualIdMapper(private val context: Context) : (DrawContent?) -> String? {
    override fun invoke(content: DrawContent?): String? = content?.drawResultPageVisual(context)?.id
}
