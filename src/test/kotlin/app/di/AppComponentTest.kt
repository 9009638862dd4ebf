package app.di

import nl.jalsatra.android.core.NloApplication
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import javax.inject.Provider

/** The Application starts the app graph, and each of its providers yields the type its consumers take. */
@RunWith(RobolectricTestRunner::class)
class AppComponentTest {

    private fun Type.rawClass(): Class<*> = if (this is ParameterizedType) rawType as Class<*> else this as Class<*>

    @Test
    fun everyProviderYieldsTheTypeItsConsumersTake() {
        val component = RuntimeEnvironment.getApplication().getSystemService(AppComponent::class.java.name)
        assertSame(NloApplication.component, component)
        val providers = AppComponent::class.java.fields.filter { it.type == Provider::class.java }
        assertTrue(providers.size > 40)
        for (field in providers) {
            val expected = (field.genericType as ParameterizedType).actualTypeArguments[0].rawClass()
            val value = (field.get(component) as Provider<*>).get()
            assertTrue("${field.name} gave ${value?.javaClass}", expected.isInstance(value))
        }
    }
}
