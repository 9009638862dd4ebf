/*
 * Describes a ticket request (draw, product, amount, XL flag and a map of end-digit counts) and
 * carries it between Android components as a Parcelable. Instances come from a deep-link URI
 * through fromUri, or from a Parcel through ParcelReader. writeToParcel and
 * ParcelReader.createFromParcel must read and write the fields in the same order. The endDigits
 * map is written with a presence flag and a size so it can be rebuilt.
 */
package nl.jalsatra.android.core.api.productorder.ticket

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class CmsTicketDescription(val drawId: String? = null,
                                val productId: String? = null,
                                val amount: Int,
                                val useXL: Boolean = false,
                                val endDigits: Map<String, Int>? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(drawId)
        out.writeString(productId)
        out.writeInt(amount)
        out.writeInt(if (useXL) 1 else 0)
        // A leading 0/1 flag keeps a null map apart from an empty one, and createFromParcel reads
        // this flag before the size.
        if (endDigits == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(endDigits.size)
            for (entry in endDigits.entries) {
                out.writeString(entry.key)
                out.writeInt(entry.value)
            }
        }
    }

    companion object {
        fun fromUri(uri: Uri?): CmsTicketDescription {
            val endDigits = mutableMapOf<String, Int>()
            uri?.let {
                // Each parameter whose name starts with "endDigits" is kept under its full name,
                // so endDigits3=2 stores "endDigits3" → 2. Values that are not integers are
                // dropped silently.
                it.queryParameterNames.filter { key -> key.startsWith("endDigits") }.forEach { key ->
                    val value = it.getQueryParameter(key)
                    if (null != value) {
                        val intValue = value.toIntOrNull()
                        if (null != intValue) {
                            endDigits[key] = intValue
                        }
                    }
                }
            }

            // A missing or non-numeric amount falls back to 1, and withXl is true only for "true"
            // in any case. A null uri gives null ids, amount 1, false and an empty, non-null
            // endDigits map.
            return CmsTicketDescription(uri?.getQueryParameter("drawId"),
                uri?.getQueryParameter("productId"),
                uri?.getQueryParameter("amount")?.toIntOrNull() ?: 1,
                uri?.getQueryParameter("withXl")?.toBoolean() ?: false,
                endDigits)

        }

        @JvmField
        val CREATOR: Parcelable.Creator<CmsTicketDescription> = ParcelReader()
    }

    override fun toString(): String {
        return "CmsTicketDescription(drawId=$drawId, productId=$productId, amount=$amount, useXL=$useXL, endDigits=$endDigits)"
    }

    class ParcelReader : Parcelable.Creator<CmsTicketDescription> {
        override fun createFromParcel(parcel: Parcel): CmsTicketDescription {
            val drawId = parcel.readString()
            val productId = parcel.readString()
            val amount = parcel.readInt()
            val useXL = parcel.readInt() != 0
            // Reads the fields in the exact order writeToParcel wrote them. Any change to one side
            // must be mirrored in the other.
            val endDigits: MutableMap<String, Int>? = when (parcel.readInt() != 0) {
                true -> {
                    val size = parcel.readInt()
                    // LinkedHashMap keeps the entries in the order they were written.
                    val map = LinkedHashMap<String, Int>(size)
                    for (i in 0 until size) {
                        val key = parcel.readString()!!
                        val value = parcel.readInt()
                        map[key] = value
                    }
                    map
                }
                else -> {
                    null
                }
            }
            return CmsTicketDescription(drawId, productId, amount, useXL, endDigits)
        }

        override fun newArray(size: Int): Array<CmsTicketDescription?> {
            return arrayOfNulls(size)
        }
    }
}
