package network

import app.util.EndpointService
import app.util.SessionService
import okhttp3.OkHttpClient

/**
 * The subscription group (draw) service that repository.DrawResultsHolder holds: the client, the
 * environment and the session its requests go with.
 */
open class DrawService(
    val client: OkHttpClient,
    val endpointService: EndpointService,
    val sessionService: SessionService,
)

/** The [DrawService] the app uses while the behaviour flag USE_MOCK_DATA is on. */
class MockDrawService(client: OkHttpClient, endpointService: EndpointService, sessionService: SessionService) :
    DrawService(client, endpointService, sessionService)
