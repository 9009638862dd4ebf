/*
 * Holds one group's result for a draw, decoded from JSON by Moshi under the listed keys, and
 * copies it through an Android Parcel. writeToParcel writes the four nested objects, then the
 * member count, then each optional field. CREATOR.createFromParcel reads them back in exactly that
 * order, so the two sides must change together. Each nullable field is preceded by a presence int:
 * 0 means null and nothing follows, 1 means a value follows.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MyGroupDrawResultSummary (
    @Json(name = "groupDetails") val groupDetails: GroupDetailsBase,
    @Json(name = "drawStakeConfiguration") val drawStakeConfiguration: DrawStakeConfiguration,
    @Json(name = "drawDetails") val drawDetails: Draw,
    @Json(name = "groupDrawWinnings") val groupDrawWinnings: GroupDrawWinnings,
    @Json(name = "numberOfParticipatingMembers") val numberOfParticipatingMembers: Int,
    @Json(name = "winningStatus") val winningStatus: DrawWinningStatus? = null,
    @Json(name = "participating") val participating: Boolean? = null,
    @Json(name = "playerIsMember") val playerIsMember: Boolean? = null
) : Parcelable {
    /**
     * Returning 0 declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes is the parcel layout. Reading starts from the same position, so adding
     * or reordering a field here without matching createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        groupDetails.writeToParcel(this, flags)
        drawStakeConfiguration.writeToParcel(this, flags)
        drawDetails.writeToParcel(this, flags)
        groupDrawWinnings.writeToParcel(this, flags)
        writeInt(numberOfParticipatingMembers)
        // The enum is stored by its name, and the reading side rebuilds it with valueOf, which
        // throws if the name matches no DrawWinningStatus constant.
        if (winningStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(winningStatus.name)
        }
        if (participating == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // A present Boolean takes two ints: participating = false writes 1 then 0, while null
            // writes a single 0.
            writeInt(if(participating) 1 else 0)
        }
        if (playerIsMember == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if(playerIsMember) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyGroupDrawResultSummary> =
            object : Parcelable.Creator<MyGroupDrawResultSummary> {
                override fun createFromParcel(inParcel: Parcel) =
                    with(inParcel) {
                        // Kotlin evaluates named arguments in the order they are written, so this
                        // argument list is also the read order and must mirror writeToParcel.
                        MyGroupDrawResultSummary(
                            groupDetails = kotlinx.parcelize.parcelableCreator<GroupDetailsBase>().createFromParcel(this),
                            drawStakeConfiguration = DrawStakeConfiguration.CREATOR.createFromParcel(
                                this
                            ),
                            drawDetails = Draw.CREATOR.createFromParcel(this),
                            groupDrawWinnings = kotlinx.parcelize.parcelableCreator<GroupDrawWinnings>().createFromParcel(this),
                            numberOfParticipatingMembers = readInt(),
                            winningStatus = if (readInt() == 0) null else DrawWinningStatus.valueOf(
                                readString()!!
                            ),
                            participating = if (readInt() == 0) null else readInt() != 0,
                            playerIsMember = if (readInt() == 0) null else readInt() != 0
                        )
                    }

                override fun newArray(size: Int): Array<MyGroupDrawResultSummary?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
