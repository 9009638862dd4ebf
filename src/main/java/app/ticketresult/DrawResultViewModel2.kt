package app.ticketresult

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.Config
import app.util2.mapLiveData
import format.Formats
import logging.ReadOnlySubject
import nl.jalsatra.android.core.data.local.DrawDateRange

/**
 * The result summary of the draw shown on the tickets result overview. The overview screen writes
 * the status, the total (in cents) and whether the draw has a result with tickets; the footer with
 * the total shows only then, the empty state otherwise.
 */
class DrawResultViewModel2(
    val context: Context,
    val range: DrawDateRange?,
    val config: ReadOnlySubject<Config>
) : ViewModel() {
    val dateMessageVisible = MutableLiveData(false)
    val statusMessage = MutableLiveData<String>()
    val totalAmount = MutableLiveData(0L)
    val totalLabel = MutableLiveData<String>()
    val detailMessage = MutableLiveData<String>()
    val hasWinnings = MutableLiveData(false)

    @JvmField val isFooterVisible: LiveData<Boolean> = hasWinnings
    @JvmField val isEmpty: LiveData<Boolean> = hasWinnings.mapLiveData { !it }
    @JvmField val totalText: LiveData<String> = totalAmount.mapLiveData { Formats.formatAmount(it / 100.0, false, true) }
    @JvmField val ticketsTitle: LiveData<String> = detailMessage
}
