/*
 * Holds an image reference whose only field is the required JSON "Id" string.
 */
package nl.jalsatra.android.core.api.cms.homepage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(@Json(name = "Id") val id: String)
