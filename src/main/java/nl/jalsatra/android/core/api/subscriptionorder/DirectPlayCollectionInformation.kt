package nl.jalsatra.android.core.api.subscriptionorder

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import nl.jalsatra.android.core.api.draw.Draw

/**
 * Subscription Object holding all information required for a direct play collection.
 */
@Parcelize
data class DirectPlayCollectionInformation(
    val draws: List<Draw>,
    val incassoDate: String,
    val amount: String
) : Parcelable
