package accountcommon

import androidx.databinding.ViewDataBinding
import base.BaseFragment
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

/**
 * Base of the account screens: a [BaseFragment] with its [viewModel], which also tracks the screen's clicks
 * ([trackingViewModel]) (the app graph comes from [BaseFragment]).
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : BaseFragment<B>() {

    abstract val viewModel: TrackingViewModel

    override val trackingViewModel: TrackingViewModel
        get() = viewModel
}
