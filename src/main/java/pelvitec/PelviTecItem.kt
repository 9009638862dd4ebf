/*
 * Row model holding a ticket description and an optional context. lanriRen is observable LiveData
 * with no value until something sets it.
 */
package pelvitec

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.overlays.DisposingViewModel
import nl.jalsatra.android.core.api.productorder.ticket.LanriRen
import nl.jalsatra.android.core.api.productorder.ticket.TicketDescription

/**
 * One per picker row. LanriRenAdapter binds it into ItemPelviTecLanriRenBinding.
 */
class PelviTecItem(
    @JvmField val context: Context?,
    @JvmField val ticketDescription: TicketDescription,
) : DisposingViewModel() {

    @JvmField val lanriRen = MutableLiveData<LanriRen>()

}
