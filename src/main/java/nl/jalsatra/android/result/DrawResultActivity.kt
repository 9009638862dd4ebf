/*
 * Shows a single DrawResultFragment through SingleFragmentActivity and reports toolbar and
 * close-button visibility from two boolean intent extras, each defaulting to true. When a new
 * intent arrives whose data URL contains the draw result path, that URL is passed to Adjust.
 */
package nl.jalsatra.android.result

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import base.SingleFragmentActivity
import base.BaseFragment
import com.adjust.sdk.Adjust
import draw.result.DrawResultFragment
import nl.jalsatra.miljoenenspel.R

class DrawResultActivity : SingleFragmentActivity() {
    var showToolbar = true
    var showCloseButton = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read before super.onCreate, so both flags already hold their final values
        // if the base class asks for them during its own setup.
        showToolbar = intent.getBooleanExtra("show_toolbar", true)
        showCloseButton = intent.getBooleanExtra("show_close_button", true)
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            val url = intent.data?.toString()
            // Links that open the draw result page are reported to Adjust.
            if (url != null && url.contains(getString(R.string.drawResultPath), false)) {
                Adjust.appWillOpenUrl(intent.data, this)
            }
        }
    }

    override fun createFragment(): BaseFragment<out ViewDataBinding> {
        return DrawResultFragment()
    }

    override fun isCloseButtonVisible(): Boolean {
        return showCloseButton
    }

    override fun isToolbarVisible(): Boolean {
        return showToolbar
    }
}
