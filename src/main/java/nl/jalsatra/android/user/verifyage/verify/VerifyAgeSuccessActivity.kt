/*
 * Shows the age verification success layout and closes itself after a fixed delay;
 * VerifyAgeActivity opens it through Launcher.createIntent.
 */
package nl.jalsatra.android.user.verifyage.verify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.databinding.EmptyBaseBinding
import base.BaseActivity
import nl.jalsatra.miljoenenspel.R

class VerifyAgeSuccessActivity : BaseActivity<EmptyBaseBinding>() {
    override val layoutId = R.layout.activity_verify_age_success

    companion object Launcher {
        fun createIntent(context: Context): Intent {
            return Intent(context, VerifyAgeSuccessActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posting to the root view runs finish after 5000 ms, that is five seconds.
        binding.root.postDelayed({ finish() }, 5000)
    }
}
