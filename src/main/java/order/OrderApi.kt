package order

import app.time.TimeProvider
import app.util.EndpointService
import okhttp3.OkHttpClient

/** The order client the repository factory builds from the endpoint setting and the HTTP client. */
class OrderApi(val endpointService: EndpointService, val client: OkHttpClient) : TimeProvider
