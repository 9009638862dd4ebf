/*
 * Walks every layout id in the generated mapper's lookup table, inflating each through
 * DataBindingUtil into a FrameLayout parent under the app theme. It then reflects over the
 * binding's class chain up to ViewDataBinding: each non-static field typed as a View or a
 * ViewDataBinding must be non-null and sit inside the inflated tree, an included binding being
 * checked through its root.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import nl.jalsatra.android.DataBinderMapperImpl
import nl.jalsatra.miljoenenspel.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.lang.reflect.Modifier

/**
 * Every layout in the app mapper's table inflates through DataBindingUtil (with the app's theme, as its screens
 * inflate them) into a binding whose view fields and included bindings are all set, to views of that layout.
 * Native graphics: some views measure their text when they are made.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MappedLayoutsTest {
    @Test
    fun eachMappedLayoutBindsItsOwnViews() {
        val table = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        for (i in 0 until table.size()) {
            val layoutId = table.keyAt(i)
            val name = context.resources.getResourceEntryName(layoutId)
            val parent = FrameLayout(context)
            // attachToParent is true, so the root must become a direct child of parent, which the
            // next assertion checks.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, parent, true)
            // The layout's entry name is the assertion message, so a failure names the layout that
            // broke.
            assertNotNull(name, binding)
            assertTrue(name, binding.root.parent === parent)
            var type: Class<*>? = binding.javaClass
            // Climbs the superclasses so fields declared on generated base classes are checked
            // too, stopping before ViewDataBinding's own fields.
            while (type != null && type != ViewDataBinding::class.java) {
                for (field in type.declaredFields) {
                    if (Modifier.isStatic(field.modifiers) ||
                        !(View::class.java.isAssignableFrom(field.type) || ViewDataBinding::class.java.isAssignableFrom(field.type))) continue
                    // Generated fields need not be public, so access is forced before reading.
                    field.isAccessible = true
                    val view = when (val value = field.get(binding)) {
                        is View -> value
                        is ViewDataBinding -> value.root
                        else -> null
                    }
                    assertTrue("$name: ${type.simpleName}.${field.name}", view != null && view.isIn(parent))
                }
                type = type.superclass
            }
        }
    }

    /**
     * True for parent itself or for a view whose chain of View parents reaches it; a detached
     * view, or one under a non-View parent, gives false.
     */
    private fun View.isIn(parent: View): Boolean = this === parent || (this.parent as? View)?.isIn(parent) == true
}
