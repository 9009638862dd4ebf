/*
 * Describes one draw: whether the GP and STL plays take part, the collection date, and each play's
 * payment status and SEPA error. Moshi maps it from JSON, and it is passed through Parcels.
 * writeToParcel sets a fixed field order and puts a presence int before each nullable Boolean,
 * enum or nested parcelable. createFromParcel must read the same fields in the same order, so
 * adding or moving a field means changing both.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class StaatsloterijParticipationAndPaymentStatusByDraw (

    @Json(name = "drawId")
    val drawId: kotlin.String? = null,

    @Json(name = "isParticipatingInGP")
    val isParticipatingInGP: kotlin.Boolean? = null,

    @Json(name = "isParticipatingInSTL")
    val isParticipatingInSTL: kotlin.Boolean? = null,

    @Json(name = "collectionDate")
    val collectionDate: org.threeten.bp.LocalDate? = null,

    @Json(name = "paymentStatusGP")
    val paymentStatusGP: PaymentStatus? = null,

    @Json(name = "sepaErrorGP")
    val sepaErrorGP: SepaError? = null,

    @Json(name = "paymentStatusSTL")
    val paymentStatusSTL: PaymentStatus? = null,

    @Json(name = "sepaErrorSTL")
    val sepaErrorSTL: SepaError? = null

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
            // writeString accepts null itself, so drawId has no presence flag.
            out.writeString(drawId)
            // A value is written as 1 and then 1 for true or 0 for false, while null is a single
            // 0. For example, false writes 1, 0.
            isParticipatingInGP?.let {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            } ?: out.writeInt(0)
            isParticipatingInSTL?.let {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            } ?: out.writeInt(0)
            // The date goes through Java serialization, which also accepts null, and is cast back
            // to LocalDate when read.
            out.writeSerializable(collectionDate)
            // The enum is stored by its constant name and restored with valueOf, which throws if
            // the name matches no constant.
            paymentStatusGP?.let {
                out.writeInt(1)
                out.writeString(it.name)
            } ?: out.writeInt(0)
            // After the flag, the nested SepaError writes its own fields, and SepaError.CREATOR
            // reads them back.
            sepaErrorGP?.let {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            } ?: out.writeInt(0)
            paymentStatusSTL?.let {
                out.writeInt(1)
                out.writeString(it.name)
            } ?: out.writeInt(0)
            sepaErrorSTL?.let {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            } ?: out.writeInt(0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StaatsloterijParticipationAndPaymentStatusByDraw> = object : Parcelable.Creator<StaatsloterijParticipationAndPaymentStatusByDraw> {
            // Reads in write order. For each flagged field a 0 yields null, and any other value
            // means the field's data follows.
            override fun createFromParcel(parcel: Parcel): StaatsloterijParticipationAndPaymentStatusByDraw = StaatsloterijParticipationAndPaymentStatusByDraw(
                    drawId = parcel.readString(),
                    isParticipatingInGP = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isParticipatingInSTL = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    collectionDate = parcel.readSerializable() as org.threeten.bp.LocalDate?,
                    paymentStatusGP = if (parcel.readInt() == 0) null else PaymentStatus.valueOf(parcel.readString()!!),
                    sepaErrorGP = if (parcel.readInt() == 0) null else nl.jalsatra.android.core.openapi.subscription.models.SepaError.CREATOR.createFromParcel(parcel),
                    paymentStatusSTL = if (parcel.readInt() == 0) null else PaymentStatus.valueOf(parcel.readString()!!),
                    sepaErrorSTL = if (parcel.readInt() == 0) null else nl.jalsatra.android.core.openapi.subscription.models.SepaError.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<StaatsloterijParticipationAndPaymentStatusByDraw?> = arrayOfNulls(size)
        }
    }
}
