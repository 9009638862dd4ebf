/*
 * Pairs a CMS Bundle with a SubwayBundle so that both can be passed together through a Parcel. The
 * parcel has no markers between the two parts, so writeToParcel and createFromParcel must keep the
 * same order: the Bundle's fields come first, then the SubwayBundle's.
 */
package nl.jalsatra.android.core.api.subscription

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.api.config.Bundle

data class SubscriptionBundle (
    val cmsBundleItem: Bundle,
    val subwayBundle: nl.jalsatra.android.core.api.subscription.SubwayBundle
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionBundle> = SubscriptionBundleCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        cmsBundleItem.writeToParcel(out, flags)
        subwayBundle.writeToParcel(out, flags)
    }

    class SubscriptionBundleCreator : Parcelable.Creator<SubscriptionBundle> {
        override fun createFromParcel(parcel: Parcel): SubscriptionBundle {
            // Each nested creator reads exactly what its own writer wrote, which leaves the parcel
            // positioned at the start of the next part.
            return SubscriptionBundle(Bundle.CREATOR.createFromParcel(parcel), SubwayBundle.CREATOR.createFromParcel(parcel))
        }
        override fun newArray(size: Int): Array<SubscriptionBundle?> {
            return arrayOfNulls(size)
        }
    }
}
