/*
 * Parcelable feature switch: a disabled flag, a title, and an optional message, button title and
 * URL.
 */
package nl.jalsatra.android.core.api.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Feature(val disabled: Boolean, val title: String, val message: String?, val buttonTitle: String?, val buttonURL: String?) : Parcelable
