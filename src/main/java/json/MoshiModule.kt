package json

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Moshi
import nl.jalsatra.android.core.api.adapter.ZoneDateTimeAdapter
import nl.jalsatra.android.core.openapi.infrastructure.Serializer
import javax.inject.Provider

/** Provides the app's Moshi: the OpenAPI clients' adapters, ZonedDateTime (cached draws), and enums that fall back to their default. */
class MoshiModule(private val module: Any) : Provider<Moshi> {
    override fun get(): Moshi = Serializer.moshi.newBuilder().add(FallbackEnum.ADAPTER_FACTORY).add(ZoneDateTimeAdapter()).build()
}
