/*
 * Sets app-wide Glide defaults: no transition animations on any load, and from Android O on no
 * hardware bitmaps, so decoded images stay in ordinary bitmap memory.
 */
package nl.jalsatra.android.core

import android.content.Context
import android.os.Build
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

class NloGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        var requestOptions = RequestOptions()
            .dontAnimate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestOptions = requestOptions.disallowHardwareConfig()
        }
        builder.setDefaultRequestOptions(requestOptions)
    }
}
