/*
 * The participation and payment state of a single draw, carried as JSON through Moshi and as a
 * Parcel on Android, with every field optional. The parcel layout starts with drawId as a plain
 * string. isParticipating follows as a flag int and a 0/1 int, and collectionDate comes next as a
 * Serializable. paymentStatus, sepaError and collectionInformation each come last, every one
 * behind its own 0/1 presence flag. The private constructor has to read these pieces in exactly
 * the order writeToParcel writes them, or every later field is misread. equals and hashCode treat
 * the collectionInformation array by content.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.Arrays
import org.threeten.bp.LocalDate

data class ParticipationAndPaymentStatusByDraw (
    @Json(name = "drawId")
    val drawId: String? = null,
    @Json(name = "isParticipating")
    val isParticipating: Boolean? = null,
    @Json(name = "collectionDate")
    val collectionDate: LocalDate? = null,
    @Json(name = "paymentStatus")
    val paymentStatus: PaymentStatus? = null,
    @Json(name = "sepaError")
    val sepaError: SepaError? = null,
    @Json(name = "collectionInformation")
    val collectionInformation: Array<BasicCollectionInformation>? = null
) : Parcelable {

    private constructor(parcel: Parcel) : this(
            drawId = parcel.readString(),
            isParticipating = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            collectionDate = parcel.readSerializable() as LocalDate?,
            paymentStatus = if (parcel.readInt() == 0) null else PaymentStatus.valueOf(parcel.readString()!!),
            sepaError = if (parcel.readInt() == 0) null else SepaError.CREATOR.createFromParcel(parcel),
            collectionInformation = if (parcel.readInt() == 0) null else Array(parcel.readInt()) { BasicCollectionInformation.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(drawId)
        if (isParticipating == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Parcel has no nullable boolean, so the value is stored as 1 or 0 after the presence
            // flag.
            out.writeInt((if (isParticipating) 1 else 0))
        }
        out.writeSerializable(collectionDate)
        if (paymentStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum's name is stored so that PaymentStatus.valueOf on the reading side finds
            // the same constant.
            out.writeString(paymentStatus.name)
        }
        if (sepaError == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            sepaError.writeToParcel(out, flags)
        }
        if (collectionInformation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the elements so that the reader knows how many to parse.
            out.writeInt(collectionInformation.size)
            collectionInformation.forEach { it.writeToParcel(out, flags) }
        }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ParticipationAndPaymentStatusByDraw) return false

        if (drawId != other.drawId) return false
        if (isParticipating != other.isParticipating) return false
        if (collectionDate != other.collectionDate) return false
        if (paymentStatus != other.paymentStatus) return false
        if (sepaError != other.sepaError) return false
        // Arrays.equals returns true when both arrays are null and otherwise compares them element
        // by element, which matches contentHashCode below.
        if (!Arrays.equals(collectionInformation, other.collectionInformation)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = drawId?.hashCode() ?: 0
        result = 31 * result + (isParticipating?.hashCode() ?: 0)
        result = 31 * result + (collectionDate?.hashCode() ?: 0)
        result = 31 * result + (paymentStatus?.hashCode() ?: 0)
        result = 31 * result + (sepaError?.hashCode() ?: 0)
        // contentHashCode yields 0 for a null array and an element-based hash otherwise,
        // consistent with Arrays.equals above.
        result = 31 * result + (collectionInformation?.contentHashCode() ?: 0)
        return result
    }

    override fun toString() = """ParticipationAndPaymentStatusByDraw(drawId=$drawId, isParticipating=$isParticipating, collectionDate=$collectionDate, paymentStatus=$paymentStatus, sepaError=$sepaError, collectionInformation=${Arrays.toString(collectionInformation)})"""

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParticipationAndPaymentStatusByDraw> {
            override fun createFromParcel(parcel: Parcel) = ParticipationAndPaymentStatusByDraw(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ParticipationAndPaymentStatusByDraw>(size)
        }
    }
}
