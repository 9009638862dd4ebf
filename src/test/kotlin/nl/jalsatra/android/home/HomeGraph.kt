package nl.jalsatra.android.home

import androidx.lifecycle.LiveData
import app.di.AppComponent
import nl.jalsatra.android.core.NloApplication
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import repository.DrawRepository

/** The app graph with the config fetched from the backend stand-in, as the splash screen leaves it. */
fun graph(): AppComponent = NloApplication.component.also { it.configServiceProvider.get().fetchConfig().blockingGet() }

/** The draw repository as ClientRepositoryFactory builds it (not yet a provider of the graph). */
fun AppComponent.drawRepository() = DrawRepository(
    app.draw.DrawRepository(endpointServiceProvider.get(), httpClientProvider.get()), endpointServiceProvider.get(),
    fileLoadServiceProvider.get()
)

/** The value [data] gets while the main looper turns (where the view models answer), within 10 s. */
fun <T> await(data: LiveData<T>): T {
    data.observeForever { }
    check(awaitTrue { data.value != null }) { "no value" }
    return data.value!!
}

/** Whether [condition] holds within 10 s while the main looper turns. */
fun awaitTrue(condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS) // the clock moves on, so posted layout passes run
        if (condition()) return true
        Thread.sleep(10)
    }
    return false
}
