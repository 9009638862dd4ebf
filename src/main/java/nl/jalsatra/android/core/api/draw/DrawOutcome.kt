/*
 * Holds one draw's outcome and moves it through an Android Parcel. The outcome is made of the
 * draw, its jackpot status, an optional next draw and jackpot information, the result list and an
 * optional count difference. writeToParcel and DrawOutcomeCreator.createFromParcel must handle
 * fields in the same order. Each nullable field is preceded by an int flag, 0 for null and 1 for
 * present, and the result list is preceded by its size. prizeType derives a category from the main
 * result's amount.
 */
package nl.jalsatra.android.core.api.draw

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.openapi.models.JackpotInformationModel
import org.threeten.bp.ZonedDateTime

data class DrawOutcome(
    val draw: MsDraw,
    val jackpotStatus: DrawJackpotStatus,
    val nextDraw: MsDraw?,
    val nextJackpotInformation: JackpotInformationModel?,
    val drawResults: List<DrawResult>,
    val differenceInResultCount: Int?,
) : Parcelable {

    /**
     * Not a constructor parameter, so it is never written to the parcel; it is rebuilt from the
     * deserialized draw.
     */
    val drawDateTime: ZonedDateTime = draw.drawDateTime

    // Falls back to the last result when no result has the main prize category.
    fun mainPrizeDrawResult(): DrawResult? {
        // The label match is exact and case-sensitive; with an empty list both branches give null.
        return drawResults.firstOrNull { it.prizeSchemeCategoryMarketingVersion == "MAIN PRIZE" } ?: drawResults.lastOrNull()
    }

    val prizeType: PrizeType
        get() {
            val mainPrize = mainPrizeDrawResult()
            // For example, a main result of 100_000_000 gives OneMillion; any other amount, or
            // null when drawResults is empty, gives OneHundredThousand.
            return when (mainPrize?.amount) {
                100_000_000L -> PrizeType.OneMillion
                10_000_000L -> PrizeType.OneHundredThousand
                else -> PrizeType.OneHundredThousand
            }
        }

    class DrawOutcomeCreator : Parcelable.Creator<DrawOutcome> {
        override fun newArray(size: Int): Array<DrawOutcome?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): DrawOutcome {
            // Values are read in exactly the order writeToParcel writes them, each optional one
            // after its flag int; reading out of order would shift every later value.
            return DrawOutcome(
                draw = MsDraw.CREATOR.createFromParcel(parcel),
                jackpotStatus = DrawJackpotStatus.CREATOR.createFromParcel(parcel),
                nextDraw = if (parcel.readInt() == 0) null else MsDraw.CREATOR.createFromParcel(parcel),
                nextJackpotInformation = if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<JackpotInformationModel>().createFromParcel(parcel),
                drawResults = run {
                    // The size written by writeToParcel tells the loop exactly how many results to
                    // read back.
                    val count = parcel.readInt()
                    val results = ArrayList<DrawResult>(count)
                    var index = 0
                    while (index != count) {
                        results.add(kotlinx.parcelize.parcelableCreator<DrawResult>().createFromParcel(parcel))
                        index++
                    }
                    results
                },
                differenceInResultCount = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        draw.writeToParcel(out, flags)
        jackpotStatus.writeToParcel(out, flags)
        if (nextDraw == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            nextDraw.writeToParcel(out, flags)
        }
        if (nextJackpotInformation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            nextJackpotInformation.writeToParcel(out, flags)
        }
        out.writeInt(drawResults.size)
        for (result in drawResults) {
            result.writeToParcel(out, flags)
        }
        if (differenceInResultCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(differenceInResultCount)
        }
    }

    fun toNullable(): DrawOutcome = this

    companion object {
        @JvmField
        val CREATOR = DrawOutcomeCreator()

        enum class PrizeType {
            OneHundredThousand,
            OneMillion,
        }
    }
}
