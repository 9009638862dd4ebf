/*
 * Stand-in for Android Browser Helper's TwaLauncher (not served), with the members the Auth0 SDK calls: a Trusted
 * Web Activity opens as the page in the browser.
 */
package com.google.androidbrowserhelper.trusted

import android.content.Context
import android.content.Intent
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import com.google.androidbrowserhelper.trusted.splashscreens.SplashScreenStrategy

class TwaLauncher(private val context: Context) {

    interface FallbackStrategy

    fun launch(
        builder: TrustedWebActivityIntentBuilder, @Suppress("UNUSED_PARAMETER") callback: CustomTabsCallback?,
        @Suppress("UNUSED_PARAMETER") splash: SplashScreenStrategy?, onLaunched: Runnable?,
        @Suppress("UNUSED_PARAMETER") fallback: FallbackStrategy?,
    ) {
        context.startActivity(Intent(Intent.ACTION_VIEW, builder.uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        onLaunched?.run()
    }

    fun destroy() = Unit

    companion object {
        @JvmField
        val CCT_FALLBACK_STRATEGY: FallbackStrategy = object : FallbackStrategy {}
    }
}
