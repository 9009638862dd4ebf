package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
public data class LeadEmailOptOutRequest(
    @Json("leadId")
    public val leadId: String,
    @Json("userKey")
    public val userKey: String,
    @Json("brand")
    public val brand: Brand,
) : Parcelable {

    public enum class Brand(public val `value`: String) {
        @Json("EJP")
        EJP("EJP"),

        @Json("KL")
        KL("KL"),

        @Json("LDY")
        LDY("LDY"),

        @Json("LTT")
        LTT("LTT"),

        @Json("MJS")
        MJS("MJS"),

        @Json("STL")
        STL("STL"),
    }
}
