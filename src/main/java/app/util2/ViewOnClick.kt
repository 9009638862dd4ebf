package app.util2

import android.view.View
import nl.jalsatra.android.core.FragmentWrapperActivity
import ticketresult.LoginFlowListener

/** The log-in button of a ticket row: hands [listener] the login screen's intent (type 1, the login). */
class ViewOnClick(private val listener: LoginFlowListener, @Suppress("UNUSED_PARAMETER") kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = listener.onLoginRequired(FragmentWrapperActivity.createIntent(view.context, 1))
}
