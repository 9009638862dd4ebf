/*
 * Parcelable product record in which every field may be null; fraction and productType can be
 * reassigned after construction.
 */
package nl.jalsatra.android.core.api.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CmsProduct(
    val id: String?,
    val gameType: Int?,
    var fraction: Int?,
    var productType: Int?
) : Parcelable
