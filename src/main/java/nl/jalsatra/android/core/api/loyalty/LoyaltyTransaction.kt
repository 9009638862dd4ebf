/*
 * Carries a transaction's loyalty outcome across Android Parcels. writeToParcel encodes each
 * nullable field as a presence flag followed by the value only when present.
 * LoyaltyTransactionCreator reads that same sequence back, so both must change together.
 */
package nl.jalsatra.android.core.api.loyalty

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.openapi.models.LoyaltyTransaction.TransactionState

data class LoyaltyTransaction(
    val eligibleForLoyalty: Boolean?,
    val transactionState: TransactionState?,
    val loyaltyPointsReceived: Int?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyTransaction> = LoyaltyTransactionCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, eligible true, no state and 5 points write the ints 1, 1, 0, 1, 5.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (eligibleForLoyalty == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (eligibleForLoyalty) 1 else 0)
        }
        if (transactionState == null) out.writeInt(0) else {
            out.writeInt(1)
            // The enum is stored by its name, so renaming a constant makes reading fail for
            // parcels holding the old name.
            out.writeString(transactionState.name)
        }
        if (loyaltyPointsReceived == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(loyaltyPointsReceived)
        }
    }

    class LoyaltyTransactionCreator : Parcelable.Creator<LoyaltyTransaction> {
        override fun createFromParcel(parcel: Parcel): LoyaltyTransaction {
            return LoyaltyTransaction(
                if (parcel.readInt() == 0) null else {
                    parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) null else {
                    // The flag of 1 guarantees that a string follows. valueOf throws
                    // IllegalArgumentException if the string names no TransactionState constant.
                    TransactionState.valueOf(parcel.readString()!!)
                },
                if (parcel.readInt() == 0) null else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<LoyaltyTransaction?> {
            return arrayOfNulls(size)
        }
    }
}
