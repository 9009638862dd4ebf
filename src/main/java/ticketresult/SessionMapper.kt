package ticketresult

import app.util.SessionService
import io.reactivex.Single
import io.reactivex.functions.Function
import nl.jalsatra.android.product.MJSProductOrderOverview
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel

/**
 * With a live session, loads the shown draw's tickets: a scanned overview is applied as it is,
 * otherwise the player's orders for the selected draw are fetched.
 */
class SessionMapper(
    private val viewModel: TicketsResultOverviewViewModel,
    private val overview: MJSProductOrderOverview
) : Function<SessionService.Session, Single<MJSProductOrderOverview>> {
    override fun apply(session: SessionService.Session): Single<MJSProductOrderOverview> {
        if (overview.scanResult) {
            viewModel.applyOverview(null, overview)
        } else {
            viewModel.loadMyProductOrders()
        }
        return Single.just(overview)
    }
}
