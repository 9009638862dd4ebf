package app.util2

import android.content.Context
import android.content.Intent

/**
 * An intent for the activity of class [className]: for a screen of another part of the app that is still left out
 * of the build (README, "Files left out"), opened by name until it comes in.
 */
fun Context.screenIntent(className: String): Intent = Intent().setClassName(this, className)
