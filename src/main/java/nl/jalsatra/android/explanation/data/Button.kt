/*
 * Parcelable button label, with a required title and an optional subtitle.
 */
package nl.jalsatra.android.explanation.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Button(val title: String, val subtitle: String?) : Parcelable
