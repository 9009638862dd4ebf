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

    val component: AppComponent
        get() = NloApplication.component
    fun component(): AppComponent = NloApplication.component

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(showsBackButton())
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, createFragment()).commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}

/** The same one-fragment activity under the name the changed-credentials screen uses. */
typealias BaseHostActivity = SingleFragmentActivity
