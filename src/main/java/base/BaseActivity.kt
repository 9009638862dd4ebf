package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

/**
 * Base of the app's activities: in onCreate it inflates the layout the subclass names with [layoutId], makes it the
 * content view and keeps its data binding in [binding], bound to this activity's lifecycle.
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: B

    abstract val layoutId: Int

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

    /** Reports the screen's clicks; the graph's view-model factory makes it, kept for this activity. */
    open val trackingViewModel: TrackingViewModel by lazy {
        ViewModelProvider(this, appComponent().viewModelFactory())[TrackingViewModel::class.java]
    }
    fun trackingViewModel(): TrackingViewModel = trackingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, layoutId, null, false)
        binding.lifecycleOwner = this
        setContentView(binding.root)
    }
}
