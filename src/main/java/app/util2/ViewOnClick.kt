package app.util2

import android.view.View
import androidx.fragment.app.Fragment
import nl.jalsatra.android.core.FragmentWrapperActivity
import ticketresult.LoginFlowListener

/**
 * Kind 2, the log-in button of a ticket row: hands the listener the login screen's intent (type 1, the login).
 * Kind 1, the result reveal's draw-result button: closes the reveal, back to the results overview it was opened from.
 */
class ViewOnClick(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = when (kind) {
        1 -> (target as Fragment).parentFragmentManager.popBackStack()
        else -> (target as LoginFlowListener).onLoginRequired(FragmentWrapperActivity.createIntent(view.context, 1))
    }
}
