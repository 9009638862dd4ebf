/*
 * Checks the graph that the Application hands out as a system service: every public Provider field
 * of AppComponent must yield an instance of its declared type argument. A second test starts a
 * backend, fetches the config and has the graph's view model factory create one view model of each
 * listed area plus TrackingViewModel.
 */
package app.di

import backend.Backend
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.home.HomeViewModel
import nl.jalsatra.android.play.PlayViewModel
import nl.jalsatra.android.result.DrawResultViewModel
import nl.jalsatra.android.tickets.MyTicketsViewModel
import nl.jalsatra.android.user.account.AccountViewModel
import nl.jalsatra.android.user.login.LoginViewModel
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

    /**
     * Reduces a type argument such as List<X> to its raw class List so isInstance can test it; any
     * Type that is neither a Class nor a ParameterizedType fails the cast.
     */
    private fun Type.rawClass(): Class<*> = if (this is ParameterizedType) rawType as Class<*> else this as Class<*>

    @Test
    fun everyProviderYieldsTheTypeItsConsumersTake() {
        val component = RuntimeEnvironment.getApplication().getSystemService(AppComponent::class.java.name)
        // The service looked up by the AppComponent class name must be the very object
        // NloApplication.component holds.
        assertSame(NloApplication.component, component)
        val providers = AppComponent::class.java.fields.filter { it.type == Provider::class.java }
        // A floor on the count keeps the loop from passing with no fields found at all.
        assertTrue(providers.size > 40)
        for (field in providers) {
            // For a field Provider<Foo> argument 0 is Foo; a Provider<Bar<Baz>> is checked against
            // Bar alone.
            val expected = (field.genericType as ParameterizedType).actualTypeArguments[0].rawClass()
            val value = (field.get(component) as Provider<*>).get()
            assertTrue("${field.name} gave ${value?.javaClass}", expected.isInstance(value))
        }
    }

    /** The screens take their view models from the graph's factory: one of each area, and the clicks' tracker. */
    @Test
    fun theGraphsFactoryMakesTheViewModelsOfEachArea() {
        val backend = Backend.startForApp()
        try {
            // blockingGet waits for the fetch and rethrows its error, so a failed config fetch
            // fails the test here, before any view model is made.
            NloApplication.component.configServiceProvider.get().fetchConfig().blockingGet()
            val factory = NloApplication.component.viewModelFactory()
            for (type in listOf(HomeViewModel::class.java, AccountViewModel::class.java, PlayViewModel::class.java,
                    DrawResultViewModel::class.java, MyTicketsViewModel::class.java, LoginViewModel::class.java,
                    TrackingViewModel::class.java)) {
                assertTrue(type.isInstance(factory.create(type)))
            }
        } finally {
            // In finally so the backend stops and the property is cleared even when a create call
            // or an assertion fails.
            backend.stop()
            System.clearProperty("app.config.baseUrl")
        }
    }
}
