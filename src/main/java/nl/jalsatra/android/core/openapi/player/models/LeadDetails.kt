package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

@Parcelize
public data class LeadDetails(
    @Json("leadSupplierFolder")
    public val leadSupplierFolder: String,
    @Json("leadSupplier")
    public val leadSupplier: String,
    @Json("leadSource")
    public val leadSource: String,
    @Json("leadSupplierId")
    public val leadSupplierId: Int,
    @Json("urlOptIn")
    public val urlOptIn: String,
    @Json("leadType")
    public val leadType: String,
    @Json("deliverDateLead")
    public val deliverDateLead: LocalDate,
    @Json("leadSupplierBatchId")
    public val leadSupplierBatchId: Int? = null,
) : Parcelable
