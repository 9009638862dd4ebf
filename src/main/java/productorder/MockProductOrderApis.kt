package productorder

import app.util.EndpointService
import okhttp3.OkHttpClient

/*
 * The product-order clients the repository factory picks while the debug flag "use mock data" is on. The mock
 * data comes from the backend the endpoint setting names, so they ask it as the real clients do.
 */
class MockProductOrderApi(endpointService: EndpointService, client: OkHttpClient) : ProductOrderApi2(endpointService, client)

class MockUpsellProductOrderApi(endpointService: EndpointService, client: OkHttpClient) : UpsellProductOrderApi(endpointService, client)
