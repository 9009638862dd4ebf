/*
 * Parcelable record of an age-verification transaction: its ids, provider reference and verify
 * option.
 */
package nl.jalsatra.android.core.api.verifyage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Transaction(
    val id: String,
    val transactionId: String?,
    val providerReference: String?,
    val verifyOption: VerifyOption
) : Parcelable
