/*
 * Parcelable wrapper holding one description string, used inside Explanation.
 */
package nl.jalsatra.android.explanation.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Description(val description: String) : Parcelable
