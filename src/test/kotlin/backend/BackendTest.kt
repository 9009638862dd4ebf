package backend

import app.util.CacheStore
import app.util.EndpointService
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Runs each test against a fresh backend stand-in, with the app's endpoint setting pointing at it. */
abstract class BackendTest {
    private lateinit var backend: Backend
    val app get() = RuntimeEnvironment.getApplication()
    val client = OkHttpClient()
    val endpointService by lazy { EndpointService(CacheStore(app, Moshi.Builder().add(KotlinJsonAdapterFactory()).build())) }

    @Before
    fun startBackend() {
        backend = Backend.startForApp()
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("app.config.baseUrl")
    }

    /** The value of [single], run while the main looper (where the repositories answer) turns; its error is thrown. */
    fun <T : Any> await(single: Single<T>): T {
        val observer = single.test()
        val end = System.currentTimeMillis() + 10_000
        while (!observer.awaitTerminalEvent(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) ShadowLooper.idleMainLooper()
        observer.errors().firstOrNull()?.let { throw it }
        return observer.values().single()
    }
}

/** Sets [features] (each a feature's name and its settings) in the config the CMS stand-in answers, beside the others. */
fun changeFeatures(vararg features: Pair<String, Any?>) {
    @Suppress("UNCHECKED_CAST")
    CmsArea.config["features"] = CmsArea.config["features"] as Map<String, Any?> + features
}
