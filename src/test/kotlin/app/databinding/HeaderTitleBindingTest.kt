/*
 * Inflates include_profile_button_section and wraps its root in a HeaderTitleBinding built
 * directly, checking that the root becomes the container, that DataBindingUtil.getBinding finds
 * this binding on it, and that a set title is applied only after the main looper runs.
 */
package app.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import nl.jalsatra.miljoenenspel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** A generated binding over its layout: the views land in their slots and a set variable reaches its view. */
@RunWith(RobolectricTestRunner::class)
class HeaderTitleBindingTest {
    @Test
    fun mapsTheLayoutAndBindsTheTitleOnTheNextFrame() {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.include_profile_button_section, null)
        val binding = HeaderTitleBinding(null, root)

        assertSame(root, binding.container)
        assertNull(binding.titleView.tag)
        assertSame(binding, DataBindingUtil.getBinding<HeaderTitleBinding>(root))

        binding.setTitle("Profiel")
        // setTitle only schedules the rebind: the text stays empty until idleMainLooper runs the
        // pending callback.
        assertEquals("", binding.titleView.text.toString())
        ShadowLooper.idleMainLooper()
        assertEquals("Profiel", binding.titleView.text.toString())
    }
}
