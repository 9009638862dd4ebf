package nl.jalsatra.android.home

import android.content.Context
import android.content.Intent
import base.BaseFragment
import nl.jalsatra.miljoenenspel.R

/*
 * Home opens screens of the app's other parts (its tabs, game info, the draw result page, the login wrapper) by
 * class name: Home runs while one of them is still left out of the build (README,
 * "Files left out") and opens it as soon as it is in. A screen that is not in the build is not opened.
 */

private fun screenClass(name: String): Class<*>? =
    try {
        Class.forName(name)
    } catch (e: ClassNotFoundException) {
        null
    }

/** The fragment of class [name], or null while it is not in the build. */
internal fun fragmentNamed(name: String): BaseFragment<*>? =
    screenClass(name)?.getDeclaredConstructor()?.newInstance() as BaseFragment<*>?

/** An intent for the activity of class [name], or null while it is not in the build. */
internal fun Context.screenIntent(name: String): Intent? = screenClass(name)?.let { Intent(this, it) }

/** Shows the fragment of class [name] in the container; the container stays empty while it is not in the build. */
internal fun BaseHomeActivity.showFragment(name: String) {
    fragmentNamed(name)?.let { showFragment(it) }
        ?: supportFragmentManager.findFragmentById(R.id.container)?.let { supportFragmentManager.beginTransaction().remove(it).commit() }
}
