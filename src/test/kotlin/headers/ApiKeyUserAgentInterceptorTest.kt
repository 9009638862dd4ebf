/*
 * Builds an OkHttp client whose first interceptor is ApiKeyUserAgentInterceptor and whose second
 * records the request and answers 204 without any network. It then reads the ApiKey header that
 * reached the recorder. The key for each environment comes from a system property. The environment
 * comes from the `endpoint` preference in CacheStore's preferences, or from the
 * `app.config.endpoint` property when the preference names no known environment.
 */
package headers

import app.util.AppService
import app.util.CacheStore
import app.util.EndpointService
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The gateway key sent with each request follows the environment chosen in the preference `endpoint`. */
@RunWith(RobolectricTestRunner::class)
class ApiKeyUserAgentInterceptorTest {
    private val cacheStore = CacheStore(RuntimeEnvironment.getApplication(), Moshi.Builder().add(KotlinJsonAdapterFactory()).build())

    @After
    fun clearProperties() {
        // Properties set by a test would otherwise carry over into later tests in the same JVM.
        listOf("app.config.gatewayApiKey.Test", "app.config.gatewayApiKey.Production", "app.config.endpoint")
            .forEach { System.clearProperty(it) }
    }

    private fun sentApiKey(): String? {
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(ApiKeyUserAgentInterceptor(EndpointService(cacheStore), AppService()))
            .addInterceptor { chain ->
                sent = chain.request()
                // Answering without chain.proceed keeps the call off the network. Because of the
                // interceptor order, the recorded request already carries the header.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("")
                    .body("".toResponseBody()).build()
            }
            .build()
        client.newCall(Request.Builder().url("http://localhost/draws").build()).execute().close()
        return sent!!.header("ApiKey")
    }

    @Test
    fun sendsTheKeyOfTheChosenEnvironmentElseOfTheDefault() {
        System.setProperty("app.config.gatewayApiKey.Test", "key-test")
        System.setProperty("app.config.gatewayApiKey.Production", "key-production")

        // With no endpoint preference stored, the production key is sent.
        assertEquals("key-production", sentApiKey())

        cacheStore.preferences.edit().putString("endpoint", "Test").commit()
        assertEquals("key-test", sentApiKey())

        // An unknown name in the preference falls back to the property, which names Test.
        cacheStore.preferences.edit().putString("endpoint", "Nowhere").commit()
        System.setProperty("app.config.endpoint", "Test")
        assertEquals("key-test", sentApiKey())
    }
}
