package app.coupon

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.Config
import logging.ReadOnlySubject

/** The ticket-info sheet's model: the [title] of the ticket option it explains. */
class CouponViewModel(val context: Context, val config: ReadOnlySubject<Config>) : ViewModel() {

    @JvmField
    val title = MutableLiveData<String?>()
}
