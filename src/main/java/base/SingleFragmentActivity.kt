package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.di.AppComponent
import nl.jalsatra.android.core.NloApplication

/** An activity that shows one fragment ([createFragment]) filling the screen. */
abstract class SingleFragmentActivity : AppCompatActivity() {

    abstract fun createFragment(): Fragment

    /** Whether the action bar offers a back button. */
    open fun showsBackButton(): Boolean = false

    /** Whether the action bar shows. */
    open fun isToolbarVisible(): Boolean = true

    /** Whether the action bar offers a close button (which finishes the screen). */
    open fun isCloseButtonVisible(): Boolean = false

    val component: AppComponent
        get() = NloApplication.component
    fun component(): AppComponent = NloApplication.component

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.run {
            if (isToolbarVisible()) show() else hide()
            setDisplayHomeAsUpEnabled(showsBackButton() || isCloseButtonVisible())
            if (isCloseButtonVisible()) setHomeAsUpIndicator(nl.jalsatra.miljoenenspel.R.drawable.ic_close_black_24dp)
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, createFragment()).commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        if (isCloseButtonVisible()) finish() else onBackPressedDispatcher.onBackPressed()
        return true
    }
}

/** The same one-fragment activity under the name the changed-credentials screen uses. */
typealias BaseHostActivity = SingleFragmentActivity
