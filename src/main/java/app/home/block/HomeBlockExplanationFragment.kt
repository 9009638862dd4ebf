/*
 * Shows a bottom sheet for one HomePageExplanation taken from the fragment arguments. onCreateView
 * hands it to a view model from the app-wide factory and binds the layout to that view model. The
 * icon click or any navigationEvents emission dismisses the sheet.
 */
package app.home.block

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.DataBindingUtil
import app.databinding.HomeBlockExplanationBinding as DialogFragmentHomeBlockExplanationBinding
import app.di.AppComponent
import app.dialog.AppBottomSheetDialog
import app.util.isSafeToInteract
import app.util2.setOnClickWithTracking
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nl.jalsatra.android.core.api.cms.homepage.HomePageExplanation
import nl.jalsatra.android.home.block.HomeBlockExplanationViewModel
import nl.jalsatra.miljoenenspel.R

internal class HomeBlockExplanationFragment : BottomSheetDialogFragment() {

    private lateinit var binding: DialogFragmentHomeBlockExplanationBinding

    /**
     * Lazy, so it resolves on first use in onCreateView, after attach. The cast throws if the
     * application context returns null or another type for this service name.
     */
    private val viewModel: HomeBlockExplanationViewModel by lazy {
        ViewModelProvider(
            this,
            (context?.applicationContext?.getSystemService(AppComponent::class.java.name) as AppComponent).viewModelFactory(),
        )[HomeBlockExplanationViewModel::class.java]
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppBottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_home_block_explanation, container, false)

        val args = requireArguments()
        // API 33 and later use the typed overload; older releases use the untyped call with a safe
        // cast.
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelable(KEY_HOME_PAGE_EXPLANATION_ARGUMENT, HomePageExplanation::class.java)
        } else {
            args.getParcelable(KEY_HOME_PAGE_EXPLANATION_ARGUMENT) as? HomePageExplanation
        }
        // Throws when the argument is missing or of another type.
        val explanation: HomePageExplanation = parcelable!!

        viewModel.explanation.value = explanation

        binding.setExplanationViewModel(viewModel)
        // Lets layout expressions follow observable data only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.iconView.setOnClickWithTracking({
            if (isSafeToInteract()) {
                dismiss()
            }
        }, viewModel)

        // The event value is ignored; any emission closes the sheet.
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            dismiss()
        }

        return binding.root
    }

    companion object {
        private const val KEY_HOME_PAGE_EXPLANATION_ARGUMENT = "home_page_explanation"
    }
}
