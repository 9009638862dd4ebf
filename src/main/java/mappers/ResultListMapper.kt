package mappers

import nl.jalsatra.android.core.api.productorder.ParcelableResultList
import nl.jalsatra.android.core.api.productorder.UpsellProductOrderCreated

/** The created orders as one extra for the order-success screen. */
fun List<UpsellProductOrderCreated>.toParcelableResultList(): ParcelableResultList = ParcelableResultList(this)
