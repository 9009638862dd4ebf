package playerid

import android.os.Looper
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.result.Credentials
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import java.util.Base64
import java.util.Date
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import nl.jalsatra.android.core.NloApplication
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/**
 * The player-ID code: the sign-in's ID token and the client id as a QR code. The sign-in tenant (Auth0, HTTPS only)
 * is a small local HTTPS server here that renews the credentials.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PlayerIdTest {
    private val props = listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType",
        "app.config.auth0Domain.Production", "app.config.auth0ClientId.Production")

    @After
    fun clear() = props.forEach { System.clearProperty(it) }

    private fun jwt(email: String) = listOf("""{"alg":"none"}""", """{"email":"$email"}""")
        .joinToString(".", postfix = ".sig") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }

    private fun tenant(): HttpsServer {
        val store = File.createTempFile("tenant", ".p12").apply { delete(); deleteOnExit() }
        ProcessBuilder("keytool", "-genkeypair", "-alias", "tenant", "-keyalg", "RSA", "-dname", "CN=localhost",
            "-ext", "SAN=ip:127.0.0.1", "-storetype", "PKCS12", "-keystore", store.path, "-storepass", "secret")
            .start().waitFor()
        val keys = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, "secret".toCharArray()) } }
        val ssl = SSLContext.getInstance("TLS")
        ssl.init(KeyManagerFactory.getInstance("SunX509").apply { init(keys, "secret".toCharArray()) }.keyManagers, null, null)
        System.setProperty("javax.net.ssl.trustStore", store.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "secret")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        return HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            httpsConfigurator = HttpsConfigurator(ssl)
            createContext("/oauth/token") { ex ->
                val body = """{"access_token":"at-2","id_token":"${jwt("speler@example.nl")}","token_type":"Bearer","expires_in":3600}"""
                    .toByteArray()
                ex.responseHeaders.add("Content-Type", "application/json")
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
    }

    @Test
    fun playerIdShowsTheSignInTokenAsAQrCode() {
        val tenant = tenant()
        val domain = "127.0.0.1:${tenant.address.port}"
        System.setProperty("app.config.auth0Domain.Production", domain)
        System.setProperty("app.config.auth0ClientId.Production", "client-1")
        val app = RuntimeEnvironment.getApplication()
        val signIn = jwt("speler@example.nl")
        CredentialsManager(AuthenticationAPIClient(Auth0("client-1", domain)), SharedPreferencesStorage(app))
            .saveCredentials(Credentials(signIn, "at-1", "Bearer", "rt-1", Date(System.currentTimeMillis() + 3_600_000), "openid"))

        val g = NloApplication.component
        val model = DrawStateModel(g.endpointServiceProvider.get(), g.sessionServiceProvider.get())
        model.refresh(app)
        val end = System.currentTimeMillis() + 10_000
        while (model.qrCode.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        tenant.stop(0)

        val code = model.qrCode.value!!
        val pixels = IntArray(code.width * code.height).also { code.getPixels(it, 0, code.width, 0, 0, code.width, code.height) }
        val text = QRCodeReader().decode(
            BinaryBitmap(HybridBinarizer(RGBLuminanceSource(code.width, code.height, pixels))),
            mapOf(DecodeHintType.PURE_BARCODE to true),
        ).text
        val payload = JSONObject(text)
        assertEquals(signIn, payload.getString("token"))
        assertEquals("client-1", payload.getString("clientId"))
    }
}
