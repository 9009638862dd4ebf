package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.UUID

import org.threeten.bp.OffsetDateTime

/**
 * A Millionspel subscription item version describes a set of preferences for this item.
 *
 * @param startDateTime when the item version becomes active
 * @param subscriptionItemVersionId ID of the item version
 * @param endDateTime when the item version becomes invalid and will not be used anymore
 * @param ticketPreferences ticket preferences of the item version
 * @param pricePerDraw price for current item version in Millionspel subscription per draw
 * @param discountedPricePerDraw a discounted price for current item version in Millionspel subscription per draw
 * @param pricePerDrawForecast price of the item version in Millionspel subscription per draw at a given moment in the future
 * @param firstDrawId identifier of the first Millionspel draw in which the item version is valid
 * @param firstDrawDateTime datetime of the first Millionspel draw in which the item version is valid
 * @param lastDrawId identifier of the last Millionspel draw in which the item version is valid
 * @param lastDrawDateTime datetime of the last Millionspel draw in which the item version is valid
 * @param lastMutations the last changes made to the item version
 * @param freezeEndDate end date of the freeze
 * @param unfreezeMode unfreeze mode of the item version
 * @param freezeReason freeze reason of the item version
 */
data class MiljoenenspelSubscriptionItemVersion (

    @Json(name = "startDateTime")
    val startDateTime: OffsetDateTime,

    @Json(name = "subscriptionItemVersionId")
    val subscriptionItemVersionId: UUID? = null,

    @Json(name = "endDateTime")
    val endDateTime: OffsetDateTime? = null,

    @Json(name = "ticketPreferences")
    val ticketPreferences: MiljoenenspelTicketPreferences? = null,

    @Json(name = "pricePerDraw")
    val pricePerDraw: Long? = null,

    @Json(name = "discountedPricePerDraw")
    val discountedPricePerDraw: Long? = null,

    @Json(name = "pricePerDrawForecast")
    val pricePerDrawForecast: Array<PricePerDrawForecastItem>? = null,

    @Json(name = "firstDrawId")
    val firstDrawId: String? = null,

    @Json(name = "firstDrawDateTime")
    val firstDrawDateTime: OffsetDateTime? = null,

    @Json(name = "lastDrawId")
    val lastDrawId: String? = null,

    @Json(name = "lastDrawDateTime")
    val lastDrawDateTime: OffsetDateTime? = null,

    @Json(name = "lastMutations")
    val lastMutations: Array<LastMutations>? = null,

    @Json(name = "freezeEndDate")
    val freezeEndDate: OffsetDateTime? = null,

    @Json(name = "unfreezeMode")
    val unfreezeMode: UnfreezeMode? = null,

    @Json(name = "freezeReason")
    val freezeReason: FreezeReason? = null

) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in the exact order createFromParcel reads them, since a parcel carries no
     * field names; moving, adding or dropping one write shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeSerializable also accepts null, so serializable fields need no presence marker.
        out.writeSerializable(startDateTime)
        out.writeSerializable(subscriptionItemVersionId)
        out.writeSerializable(endDateTime)
        // Nullable values without built-in null handling are preceded by an int marker, 0 for null
        // and 1 for present, which the reader checks before reading the value.
        if(ticketPreferences == null) out.writeInt(0) else {out.writeInt(1); ticketPreferences.writeToParcel(out, flags)}
        if(pricePerDraw == null) out.writeInt(0) else {out.writeInt(1); out.writeLong(pricePerDraw)}
        if(discountedPricePerDraw == null) out.writeInt(0) else {out.writeInt(1); out.writeLong(discountedPricePerDraw)}
        // Arrays are written as marker, length, then each element, e.g. two items give 1, 2, item,
        // item. An empty array writes 1, 0 and comes back empty, not null.
        if(pricePerDrawForecast == null) out.writeInt(0) else {out.writeInt(1); out.writeInt(pricePerDrawForecast.size); pricePerDrawForecast.forEach { it.writeToParcel(out, flags) } }
        // writeString stores null as is, and readString returns it as null.
        out.writeString(firstDrawId)
        out.writeSerializable(firstDrawDateTime)
        out.writeString(lastDrawId)
        out.writeSerializable(lastDrawDateTime)
        // Enum values are stored by constant name and restored with valueOf, so renaming a
        // constant makes unparcelling an older parcel throw IllegalArgumentException.
        if(lastMutations == null) out.writeInt(0) else {out.writeInt(1); out.writeInt(lastMutations.size); lastMutations.forEach { out.writeString(it.name) }}
        out.writeSerializable(freezeEndDate)
        if(unfreezeMode == null) out.writeInt(0) else {out.writeInt(1); out.writeString(unfreezeMode.name) }
        if(freezeReason == null) out.writeInt(0) else {out.writeInt(1); out.writeString(freezeReason.name) }
    }

    /**
    * Values: SELECTION_PATTERN, FREEZE_END_DATE, UNFREEZE_MODE
    */
    enum class LastMutations(val value: kotlin.String){
        /**
         * The Json name controls the JSON form, while the Kotlin constant name is what goes into a
         * parcel.
         */
        @Json(name = "SELECTION_PATTERN") SELECTION_PATTERN("SELECTION_PATTERN"),
        @Json(name = "FREEZE_END_DATE") FREEZE_END_DATE("FREEZE_END_DATE"),
        @Json(name = "UNFREEZE_MODE") UNFREEZE_MODE("UNFREEZE_MODE")
    }
    companion object { @JvmField val CREATOR: Parcelable.Creator<MiljoenenspelSubscriptionItemVersion> = object : Parcelable.Creator<MiljoenenspelSubscriptionItemVersion> {
        // Arguments are read in constructor order, which must mirror writeToParcel. startDateTime
        // is cast as non-null because it is required and always written.
        override fun createFromParcel(parcel: Parcel): MiljoenenspelSubscriptionItemVersion = MiljoenenspelSubscriptionItemVersion(
            parcel.readSerializable() as OffsetDateTime,
            parcel.readSerializable() as UUID?,
            parcel.readSerializable() as OffsetDateTime?,
            if(parcel.readInt() == 0) null else MiljoenenspelTicketPreferences.CREATOR.createFromParcel(parcel),
            if(parcel.readInt() == 0) null else parcel.readLong(),
            if(parcel.readInt() == 0) null else parcel.readLong(),
            if(parcel.readInt() == 0) null else { Array<PricePerDrawForecastItem>(parcel.readInt()) { kotlinx.parcelize.parcelableCreator<PricePerDrawForecastItem>().createFromParcel(parcel) }; },
            parcel.readString(),
            parcel.readSerializable() as OffsetDateTime?,
            parcel.readString(),
            parcel.readSerializable() as OffsetDateTime?,
            if(parcel.readInt() == 0) null else { Array<MiljoenenspelSubscriptionItemVersion.LastMutations>(parcel.readInt()) { MiljoenenspelSubscriptionItemVersion.LastMutations.valueOf(parcel.readString()!!) }; },
            parcel.readSerializable() as OffsetDateTime?,
            if(parcel.readInt() == 0) null else UnfreezeMode.valueOf(parcel.readString()!!),
            if(parcel.readInt() == 0) null else FreezeReason.valueOf(parcel.readString()!!)
        )
        override fun newArray(size: Int): Array<MiljoenenspelSubscriptionItemVersion?> = arrayOfNulls(size)
    } }
}
