package app.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every layout in the app mapper's table inflates through DataBindingUtil into a binding whose view fields and
 * included bindings are views of that layout. Runs once the mapper (nl.jalsatra.android.DataBinderMapperImpl) is
 * in the build; it stays out while bindings it names are out.
 */
@RunWith(RobolectricTestRunner::class)
class MappedLayoutsTest {
    @Test
    fun eachMappedLayoutBindsItsOwnViews() {
        val mapper = runCatching { Class.forName("nl.jalsatra.android.DataBinderMapperImpl") }.getOrNull()
        assumeTrue("the mapper is not in the build yet", mapper != null)
        val table = mapper!!.getField("INTERNAL_LAYOUT_ID_LOOKUP").get(null) as SparseIntArray
        val context = RuntimeEnvironment.getApplication()
        for (i in 0 until table.size()) {
            val layoutId = table.keyAt(i)
            val name = context.resources.getResourceEntryName(layoutId)
            val parent = FrameLayout(context)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, parent, true)
            assertNotNull(name, binding)
            assertTrue(name, binding.root.parent === parent)
            var type: Class<*>? = binding.javaClass
            while (type != null && type != ViewDataBinding::class.java) {
                for (field in type.declaredFields) {
                    field.isAccessible = true
                    val view = when (val value = field.get(binding)) {
                        is View -> value
                        is ViewDataBinding -> value.root
                        else -> null
                    } ?: continue
                    assertTrue("$name: ${type.simpleName}.${field.name}", view.isIn(parent))
                }
                type = type.superclass
            }
        }
    }

    private fun View.isIn(parent: View): Boolean = this === parent || (this.parent as? View)?.isIn(parent) == true
}
