/*
 * One CMS draw result, pairing a draw id with its winning Province; Moshi-parsed and Parcelable.
 */
package nl.jalsatra.android.core.api.cms.draw

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import province.Province

@JsonClass(generateAdapter = true)
@Parcelize
data class CmsDrawResult(
	val drawId: String,
	val winningProvince: Province,
) : Parcelable
