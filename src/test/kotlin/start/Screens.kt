package start

import android.app.Activity
import app.di.BuildFlags
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.reactivex.plugins.RxJavaPlugins
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs [block] as a debug build (README, Settings): the behaviour flags stored in the preferences and the debug entries apply. */
fun <T> debugBuild(block: () -> T): T {
    val release = BuildFlags.isRelease
    BuildFlags.isRelease = false
    try {
        return block()
    } finally {
        BuildFlags.isRelease = release
    }
}

/** Runs [block] with RxJava's global error handler collecting what reaches it (errors no subscriber could take) into the list [block] gets. */
fun <T> collectingUndeliveredErrors(block: (List<Throwable>) -> T): T {
    val thrown = mutableListOf<Throwable>()
    RxJavaPlugins.setErrorHandler { thrown += it }
    try {
        return block(thrown)
    } finally {
        RxJavaPlugins.setErrorHandler(null)
    }
}

/** Opens the manifest's launcher activity the way the system does on a tap of the app's icon. */
fun startLauncher(): Activity {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).clearNextStartedActivities() // what earlier steps of a test started is not this start's
    return startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
}

/** Creates, starts and resumes the activity [intent] names. */
fun startActivity(intent: Intent): Activity {
    val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/**
 * Runs the main looper (while the app's background work answers) until [activity] starts another screen, and
 * returns that screen's intent; null when nothing is started within [millis].
 */
fun nextScreen(activity: Activity, millis: Long = 10_000): Intent? {
    val deadline = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(activity).nextStartedActivity?.let { return it }
        Thread.sleep(50)
    }
    return null
}

/** From the launcher, follows each screen the app opens by itself to the one it stays on. */
fun followFromLauncher(): Activity = followFrom(startLauncher())

/** From [start], follows each screen the app opens by itself to the one it stays on. */
fun followFrom(start: Activity): Activity {
    var activity = start
    while (true) {
        val next = nextScreen(activity) ?: return activity
        if (next.component == null) return activity
        activity = startActivity(next)
    }
}

/** The texts a user sees on [view]: every shown, non-empty text, in layout order. */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}

/**
 * Puts Google Play services on the Robolectric device (which has none), signed with the certificate the Play
 * services library accepts, read from the library itself.
 */
fun installPlayServices() {
    val known = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza")
        .apply { isAccessible = true }.get(null) as Array<*>
    val certificate = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf")
        .apply { isAccessible = true }.invoke(known[0]) as ByteArray
    // The library checks the Play Store's signature as well as Play services' own.
    for (name in listOf("com.android.vending", "com.google.android.gms")) {
        @Suppress("DEPRECATION")
        val info = PackageInfo().apply {
            packageName = name
            versionCode = Int.MAX_VALUE
            signatures = arrayOf(Signature(certificate))
            applicationInfo = ApplicationInfo().apply { packageName = name; enabled = true }
        }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }
}
