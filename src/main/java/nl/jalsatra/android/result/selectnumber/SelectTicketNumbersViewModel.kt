package nl.jalsatra.android.result.selectnumber

import androidx.lifecycle.MutableLiveData
import app.util.AnalyticsService
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

/**
 * The digit pad that picks a range of ticket numbers on the draw results: the first digit tapped is the
 * [startNumber], the next one the [endNumber], and then it starts over. [isPickingStartNumber] tells the pad
 * which one it asks for; each tap arrives through [actions].
 */
class SelectTicketNumbersViewModel(analyticsService: AnalyticsService) : TrackingViewModel(analyticsService) {

    sealed class Action {
        class NumberClicked(val number: String) : Action()
    }

    @JvmField
    val isPickingStartNumber = MutableLiveData(true)

    val startNumber = MutableLiveData<String?>()

    val endNumber = MutableLiveData<String?>()

    @JvmField
    val actions: MutableLiveData<Action> = object : MutableLiveData<Action>() {
        override fun setValue(value: Action?) {
            super.setValue(value)
            if (value is Action.NumberClicked) onNumberClicked(value.number)
        }
    }

    private fun onNumberClicked(number: String) {
        if (isPickingStartNumber.value != false) {
            startNumber.value = number
            endNumber.value = null
            isPickingStartNumber.value = false
        } else {
            endNumber.value = number
            isPickingStartNumber.value = true
        }
    }
}
