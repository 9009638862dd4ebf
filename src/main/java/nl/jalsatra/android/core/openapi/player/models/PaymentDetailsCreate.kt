/*
 * Holds a required bank account number and an optional newField, mapped to JSON by Moshi and
 * parcelable on Android.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentDetailsCreate (

    @Json(name = "bankAccountNumber")
    val bankAccountNumber: String,

    @Json(name = "newField")
    val newField: String? = null

) : Parcelable
