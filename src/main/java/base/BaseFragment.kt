package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.Fragment
import app.di.AppComponent
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import observers.ErrorObserver

/**
 * Base of the app's fragments: inflates the layout the subclass names with [getLayoutId] and keeps its data binding
 * in [binding], bound to the fragment's view lifecycle.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B

    abstract fun getLayoutId(): Int

    /** The app graph. */
    fun appComponent(): AppComponent = NloApplication.component

    /** The app graph under the other names the screens use for it. */
    val appComponent: AppComponent
        get() = appComponent()
    val component: AppComponent
        get() = appComponent()
    fun component(): AppComponent = appComponent()
    val injector: AppComponent
        get() = appComponent()
    fun injector(): AppComponent = appComponent()

    /** Reports the screen's clicks; the graph's view-model factory makes it, kept for this fragment. */
    open val trackingViewModel: TrackingViewModel by lazy {
        ViewModelProvider(this, appComponent().viewModelFactory())[TrackingViewModel::class.java]
    }
    fun trackingViewModel(): TrackingViewModel = trackingViewModel

    /** Shows [error] in the error dialog (none: closes it). */
    fun showError(error: Error?) = ErrorObserver(this).onChanged(error)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /** While [animationsEnabled] is off (e.g. when the home screen pops its back stack), transitions run at once. */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? =
        if (animationsEnabled) super.onCreateAnimation(transit, enter, nextAnim) else object : Animation() {}

    companion object {
        @JvmField
        var animationsEnabled = true
    }
}
