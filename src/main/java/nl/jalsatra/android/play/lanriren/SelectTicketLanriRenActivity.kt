/*
 * Hosts SelectTicketLanriRenFragment for one ticket on a blurred background. onCreate hands a
 * Blurry composer (radius 10, sampling 8) and the root layout to blurBackground. It then places
 * the fragment in the container and copies the intent's ticket description, end-number list and
 * ticket index into the view model's subjects. Tapping childView logs the close interaction and
 * raises closeRequested instead of finishing the activity.
 */
package nl.jalsatra.android.play.lanriren

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import jp.wasabeef.blurry.Blurry
import app.databinding.ConstraintLayoutBinding
import extensions.blurBackground
import analytics.eventParams
import app.util2.setOnClickWithTracking
import nl.jalsatra.android.core.api.productorder.ticket.LanriRen
import nl.jalsatra.android.core.api.productorder.ticket.TicketDescription
import nl.jalsatra.miljoenenspel.R
import app.lanriren.SelectTicketLanriRenFragment as SelectTicketEndNumbersFragment

class SelectTicketLanriRenActivity : BaseActivity<ConstraintLayoutBinding>() {
    override val layoutId = R.layout.activity_select_ticket_end_numbers
    /**
     * Built lazily through the app component's factory and scoped to this activity, so the first
     * access in onCreate creates or reuses the instance.
     */
    val viewModel: SelectTicketLanriRenViewModel by lazy {
        ViewModelProvider(this, appComponent().viewModelFactory()).get(SelectTicketLanriRenViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val composer = Blurry.Composer(this)
        composer.radius(10)
        composer.sampling(8)
        blurBackground(composer, binding.constraintLayout)

        supportFragmentManager.beginTransaction().replace(R.id.container, SelectTicketEndNumbersFragment()).commit()

        intent?.let { intent ->
            val description = if (Build.VERSION.SDK_INT >= 33) {
                // API 33 adds a typed overload; older levels use the untyped call, where the safe
                // cast yields null instead of throwing on a wrong type.
                intent.getParcelableExtra("ticket_description", TicketDescription::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("ticket_description") as? TicketDescription
            }
            description?.let {
                viewModel.ticketDescriptionSubject.onNext(it)
            }
        }

        intent?.let { intent ->
            val lanriRen = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableArrayListExtra("end_numbers", LanriRen::class.java)
            } else {
                intent.getParcelableArrayListExtra<LanriRen>("end_numbers")
            }
            // When the extra is missing, lanriRenSubject keeps its empty-list default.
            lanriRen?.let {
                viewModel.lanriRenSubject.onNext(it)
            }
        }

        // getIntExtra always returns an int, so any present intent pushes an index; without the
        // extra it is 1, replacing the view model's default of 0.
        intent?.getIntExtra("ticket_index", 1)
                ?.let { viewModel.ticketIndexSubject.onNext(it) }

        binding.childView.setOnClickWithTracking({
            val analyticsService = viewModel.analyticsService
            // Records the close interaction before the close is signalled.
            analyticsService.trackEvent(3, "Eindcijfer wijzigen", 6, eventParams(analyticsService, "interaction_status", "Sluit"))
            viewModel.closeRequested.value = true
        }, trackingViewModel())
    }
}
