/*
 * Wraps a list of UpsellProductOrderCreated in a Parcelable so it can be passed as one value.
 */
package nl.jalsatra.android.core.api.productorder

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParcelableResultList(
    val results: List<UpsellProductOrderCreated>
) : Parcelable
