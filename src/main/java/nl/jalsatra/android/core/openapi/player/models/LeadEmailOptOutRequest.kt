/*
 * Request body that opts a lead out of email for one brand; Moshi serializes it, and it can be
 * passed around as a Parcelable.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
public data class LeadEmailOptOutRequest(
    @Json(name = "leadId")
    public val leadId: String,
    @Json(name = "userKey")
    public val userKey: String,
    @Json(name = "brand")
    public val brand: Brand,
) : Parcelable {

    public enum class Brand(public val `value`: String) {
        @Json(name = "EJP")
        EJP("EJP"),

        @Json(name = "KL")
        KL("KL"),

        @Json(name = "LDY")
        LDY("LDY"),

        @Json(name = "LTT")
        LTT("LTT"),

        @Json(name = "MJS")
        MJS("MJS"),

        @Json(name = "STL")
        STL("STL"),
    }
}
