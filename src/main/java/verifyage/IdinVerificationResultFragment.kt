package verifyage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import accountcommon.addRow
import accountcommon.listIn
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel
import nl.jalsatra.miljoenenspel.R

/**
 * The age check's result when it did not succeed: the reason the check gave (not verified, or not finished) and a
 * button that closes the check. It shares the check's view model, which VerifyAgeActivity made.
 */
class IdinVerificationResultFragment : Fragment() {

    private val viewModel: VerifyAgeViewModel by lazy {
        ViewModelProvider(requireActivity())[VerifyAgeViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        val list = listIn(root)
        val error = viewModel.error.value ?: viewModel.dismissError.value
        list.addRow(
            error?.errorTitle ?: getString(R.string.verify_age_initiate_unfinished_title),
            error?.errorMessage ?: getString(R.string.verify_age_initiate_unfinished_message),
        )
        list.addRow(getString(R.string.verify_age_close)) { viewModel.finishRequest.value = Unit }
        return root
    }
}
