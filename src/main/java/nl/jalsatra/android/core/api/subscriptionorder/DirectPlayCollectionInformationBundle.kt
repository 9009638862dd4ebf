package nl.jalsatra.android.core.api.subscriptionorder

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Object holding all direct play collection information.
 */
@Parcelize
data class DirectPlayCollectionInformationBundle(
    val items: List<DirectPlayCollectionInformation>,
) : Parcelable
