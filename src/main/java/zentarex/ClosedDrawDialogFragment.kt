/*
 * Shows a dialog that the user cannot dismiss, for the case where sales for a draw are closed. The
 * action button records the click, dismisses the dialog and asks the host to refresh. The title
 * text records its click and finishes the host activity. The host receives the refresh call only
 * if it implements ClosedDrawListener, and the reference to it is held only between onAttach and
 * onDetach.
 */
package zentarex

import app.util.AnalyticsService
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.databinding.TitleButtonBinding
import app.di.AppComponent
import nl.jalsatra.android.play.closeddraw.ClosedDrawViewModel
import nl.jalsatra.miljoenenspel.R
import app.util2.setOnClickWithTracking

class ClosedDrawDialogFragment : AppCompatDialogFragment() {

    lateinit var binding: TitleButtonBinding
    private val viewModel: ClosedDrawViewModel by lazy {
        val appComponent = context?.applicationContext?.getSystemService(AppComponent::class.java.name) as AppComponent
        ViewModelProvider(this, appComponent.viewModelFactory()).get(ClosedDrawViewModel::class.java)
    }
    private var listener: ClosedDrawListener? = null

    /**
     * The tag passed by the caller is ignored; both paths use CLOSE_DRAW_DIALOG_TAG.
     */
    override fun show(fragmentManager: FragmentManager, tag: String?) {
        try {
            super.show(fragmentManager, CLOSE_DRAW_DIALOG_TAG)
        } catch (exception: Exception) {
            // Fall back to adding the fragment through a transaction of its own
            val transaction = fragmentManager.beginTransaction()
            transaction.add(this, CLOSE_DRAW_DIALOG_TAG)
            // Committing with state loss allows the add even after the host has saved its state.
            transaction.commitAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement ClosedDrawListener gets no refresh callback; the refresh
        // click then only tracks and calls dismiss.
        if (context is ClosedDrawListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment flag and the dialog's own flag are both cleared, so back presses and
        // outside touches do not close the dialog.
        isCancelable = false
        dialog?.setCancelable(false)
        binding = ViewDataBinding.K(inflater, R.layout.dialog_fragment_closed_draw, container, false, null) as TitleButtonBinding
        binding.U(viewLifecycleOwner)

        binding.actionButton.setOnClickWithTracking({
            viewModel.trackInteraction(AnalyticsService.ViewClick(1, getString(R.string.buy_dialogs_sales_are_closed_show_next)))
            // Dismiss runs before the refresh callback, and the listener is null-checked at call
            // time.
            dismiss()
            listener?.onRefreshRequested()
        }, viewModel)

        binding.titleText.setOnClickWithTracking({
            viewModel.trackInteraction(AnalyticsService.ViewClick(1, getString(R.string.buy_dialogs_sales_are_closed_home)))
            activity?.finish()
        }, viewModel)

        binding.F()
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener keeps the fragment from holding the host after it detaches.
        listener = null
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume and skipped while dialog is null.
        dialog?.setOnKeyListener(ClosedDrawKeyListener(this))
    }

    companion object {
        private const val CLOSE_DRAW_DIALOG_TAG = "close_draw_dialog"
    }

    interface ClosedDrawListener {
        fun onRefreshRequested()
    }
}
