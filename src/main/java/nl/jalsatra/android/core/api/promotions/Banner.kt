package nl.jalsatra.android.core.api.promotions

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * Banner
 */
@Parcelize
data class Banner(
    @DrawableRes
    val image: Int,
    val title: String,
    val description: String
) : Parcelable
