/*
 * Parcelable pair of a name and a key, carried inside Transaction.
 */
package nl.jalsatra.android.core.api.verifyage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyOption(val name: String, val key: String) : Parcelable
