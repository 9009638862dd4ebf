package app.util

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The app's image URLs: a CMS image path is resolved against the backend of the current environment,
 * and a wanted size is asked for with the `width`/`height` query parameters (0: the original size).
 */
class AccountRepository(private val endpointService: EndpointService) {

    fun getImageUrl(url: String, width: Int = 0, height: Int = 0): String {
        val base = endpointService.currentEndpoint().gatewayApiUrl.toHttpUrlOrNull() ?: return url
        val image = base.resolve(url) ?: return url
        return image.newBuilder().apply {
            if (width > 0) setQueryParameter("width", width.toString())
            if (height > 0) setQueryParameter("height", height.toString())
        }.build().toString()
    }
}
