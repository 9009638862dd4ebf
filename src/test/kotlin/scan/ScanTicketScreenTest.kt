package scan

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.camera.lifecycle.ProcessCameraProvider
import app.account.AuthenticationApi2
import backend.BackendTest
import backend.DrawArea
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.time.Duration
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import nl.jalsatra.android.scan.ScanTicketLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Scanning a paper ticket on the scan screen (the app's ScanTicketActivity2 with its camera, analyzer and result
 * animation). Reached from the screen itself: its concrete subclass ScanTicketActivity is still out of the build
 * (it opens the ticket results overview, which is out too), so [Screen] only records what is delivered to it.
 */
@RunWith(RobolectricTestRunner::class)
class ScanTicketScreenTest : BackendTest() {
    class Screen : ScanTicketActivity2() {
        var delivered: ProductOrderResults? = null
        override fun onProductOrderResults(results: ProductOrderResults) { delivered = results }
    }

    private fun qr(text: String): Bitmap {
        val bits = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        return Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until 300) for (y in 0 until 300) setPixel(x, y, if (bits[x, y]) Color.BLACK else Color.WHITE)
        }
    }

    @Test
    fun aTicketHeldBeforeTheCameraIsAddedAndItsResultShown() {
        val c = NloApplication.component
        await(c.configServiceProvider.get().fetchConfig())
        val login = await(AuthenticationApi2(endpointService, client).loginWithSecret(MobileLoginRequest("speler@example.nl", "Miljoenen-Test-1", "s")))
        c.sessionServiceProvider.get().startSession(login.accessToken!!, login.playerId, 0)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        val draw = DrawArea.draws.last { it.isPublished }

        ProcessCameraProvider.camera.show(qr(draw.id.take(8) + "123456" + "000123" + "000000000001" + "00000"))
        val end = System.currentTimeMillis() + 10_000
        while (screen.delivered == null && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertEquals(listOf("123456"), screen.delivered!!.productOrderOverview.tickets.map { it.ticketNumber })
    }

    /** A logged-out user is sent to the scan login gate, which opens the login at once (the config links no anonymous scan). */
    @Test
    fun aLoggedOutUserIsAskedToLogInFirst() {
        await(NloApplication.component.configServiceProvider.get().fetchConfig())
        val gate = shadowOf(Robolectric.buildActivity(Screen::class.java).setup().get()).nextStartedActivity
        assertEquals(ScanTicketLoginActivity::class.java.name, gate.component!!.className)

        val login = shadowOf(Robolectric.buildActivity(ScanTicketLoginActivity::class.java, gate).setup().get()).nextStartedActivity
        assertEquals("nl.jalsatra.android.core.FragmentWrapperActivity" to "LOGIN", login.component!!.className to login.getStringExtra("key_type"))
    }
}
