package ticketresult

import app.util.SessionService
import io.reactivex.Single
import io.reactivex.functions.Function
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel

/** With a live session, loads the player's orders for the draw just selected in the carousel. */
class DrawSessionMapper(private val viewModel: TicketsResultOverviewViewModel) :
    Function<SessionService.Session, Single<SessionService.Session>> {
    override fun apply(session: SessionService.Session): Single<SessionService.Session> {
        viewModel.loadMyProductOrders()
        return Single.just(session)
    }
}
