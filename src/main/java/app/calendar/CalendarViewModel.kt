package app.calendar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.viewmodel.LoadState

/** The draw calendar dialog's state: [calendarState] is Loading while its month is being filled (the dialog shows a spinner). */
class CalendarViewModel : ViewModel() {
    @JvmField
    val calendarState = MutableLiveData<LoadState>()
}
