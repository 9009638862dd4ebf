/*
 * Parcelable bundle of an optional title, description, buttons and image Int; the no-argument
 * constructor sets every field to null.
 */
package nl.jalsatra.android.explanation.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Explanation(
    val title: String?,
    val description: Description?,
    val button: Button?,
    val closeButton: Button?,
    val image: Int?
) : Parcelable {
    constructor() : this(null, null, null, null, null)
}
