/*
 * Opens the scan login screen with a flag, set through createIntent, that says whether a block
 * message is shown.
 */
package nl.jalsatra.android.scan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import scan.login.ScanTicketLoginActivity2 as BaseScanTicketLoginActivity

class ScanTicketLoginActivity : BaseScanTicketLoginActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs after super.onCreate so scanViewModel already exists. A missing extra falls
        // back to false, which hides the message.
        scanViewModel.blockMessageVisible.value = intent.getBooleanExtra(KEY_SHOW_BLOCK_MESSAGE, false)
    }

    companion object IntentFactory {
        private const val KEY_SHOW_BLOCK_MESSAGE = "key_show_block_message"

        fun createIntent(context: Context, showBlockMessage: Boolean): Intent {
            return Intent(context, ScanTicketLoginActivity::class.java).apply {
                putExtra(KEY_SHOW_BLOCK_MESSAGE, showBlockMessage)
            }
        }
    }
}
