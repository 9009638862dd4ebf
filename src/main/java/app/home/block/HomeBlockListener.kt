/*
 * Callbacks the block holders invoke with the tapped view and the block's explanation or URL.
 */
package app.home.block

import android.view.View
import nl.jalsatra.android.core.api.cms.homepage.HomePageExplanation

interface HomeBlockListener {

    fun onExplanationClick(
        view: View,
        explanation: HomePageExplanation
    )

    fun onUrlClick(
        view: View,
        url: String
    )
}
