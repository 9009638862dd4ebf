package nl.jalsatra.android.core.analytics

import android.net.Uri

/** The campaign parameters (`utm_*`) a deep link carries; each is null when the link has none. */
data class UtmData(
    val source: String?,
    val campaign: String?,
    val value: String?,
    val term: String?,
) {
    companion object {
        /** The campaign of the last buy-tickets link, kept for the purchase it leads to. */
        var stored: UtmData? = null
            private set

        fun parse(uri: Uri?): UtmData {
            fun param(name: String) = uri?.takeIf { it.isHierarchical }?.getQueryParameter(name)
            return UtmData(param("utm_source"), param("utm_campaign"), param("utm_content"), param("utm_term"))
        }

        fun storeFromUri(uri: Uri?) {
            stored = parse(uri)
        }
    }
}
