/*
 * Keeps one shared Moshi builder with adapters for dates, UUIDs, byte arrays, URIs, big numbers
 * and Kotlin reflection, and builds a Moshi instance from it when first needed.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.infrastructure

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as AdapterFactory

object Serializer {
    @JvmStatic
    val moshiBuilder: com.squareup.moshi.Moshi.Builder = com.squareup.moshi.Moshi.Builder()
            .add(OffsetDateTimeAdapter())
            .add(LocalDateTimeAdapter())
            .add(LocalDateAdapter())
            .add(UUIDAdapter())
            .add(ByteArrayAdapter())
            .add(URIAdapter())
            .add(AdapterFactory())
            .add(BigDecimalAdapter())
            .add(BigIntegerAdapter())

    /**
     * Built lazily, so adapters added to moshiBuilder after the first access are not included.
     */
    @JvmStatic
    val moshi: Moshi by lazy {
        moshiBuilder.build()
    }
}
