/*
 * Carries a lead's supplier and delivery data as a Moshi JSON model, with each property bound by
 * @Json to the key of the same name.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

@Parcelize
public data class LeadDetails(
    @Json(name = "leadSupplierFolder")
    public val leadSupplierFolder: String,
    @Json(name = "leadSupplier")
    public val leadSupplier: String,
    @Json(name = "leadSource")
    public val leadSource: String,
    @Json(name = "leadSupplierId")
    public val leadSupplierId: Int,
    @Json(name = "urlOptIn")
    public val urlOptIn: String,
    @Json(name = "leadType")
    public val leadType: String,
    @Json(name = "deliverDateLead")
    public val deliverDateLead: LocalDate,
    @Json(name = "leadSupplierBatchId")
    public val leadSupplierBatchId: Int? = null,
) : Parcelable
