/* Stand-in for Android Browser Helper's splash-screen strategy of a Trusted Web Activity (not served): none is shown. */
package com.google.androidbrowserhelper.trusted.splashscreens

interface SplashScreenStrategy
