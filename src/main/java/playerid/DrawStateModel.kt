/*
 * Reads the stored Auth0 credentials for the current endpoint on a background coroutine and turns
 * the ID token and client ID into a 256×256 QR bitmap published through qrCode. refresh first
 * clears the bitmap, then builds an Auth0 client and CredentialsManager for the current endpoint
 * and awaits credentials. It hops to the main dispatcher before calling showQrCode, because
 * LiveData.value may only be set on the main thread. Any thrown error is caught, so no new bitmap
 * is set.
 */
package playerid

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.overlays.DisposingViewModel
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.result.Credentials
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import app.config.ApiKeyProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.util.EndpointService
import app.util.SessionService
import java.util.EnumMap

class DrawStateModel(
        private val endpointService: EndpointService,
        val sessionService: SessionService
) : DisposingViewModel() {
    /**
     * Stays null while a refresh is running, and also after one when there is no ID token;
     * observers read it through data binding.
     */
    val qrCode = MutableLiveData<Bitmap>()

    fun refresh(context: Context) {
        CoroutineScope(Dispatchers.Default).launch {
            CoroutineScope(Dispatchers.Main).launch {
                // Posted to the main thread, so observers show an empty image until the new code
                // is set.
                qrCode.value = null
            }

            try {
                // The client ID and the Auth0 domain are both looked up for the same current
                // endpoint, and the client ID is also written into the QR payload.
                val clientId = ApiKeyProvider.getAuth0Key(endpointService.currentEndpoint())
                val config = Auth0(clientId, ApiKeyProvider.getAuth0Endpoint(endpointService.currentEndpoint()))
                val auth0Client = AuthenticationAPIClient(config)

                // Credentials are read from and saved to the app's shared preferences, using the
                // context the caller passes in.
                val credentialsManager = CredentialsManager(auth0Client, SharedPreferencesStorage(context))

                // Both reads go through the same CredentialsManager. The QR token comes from the
                // second, refreshed result, which also decides in showQrCode whether anything is drawn.
                val tokenCredentials = credentialsManager.awaitCredentials(null, 0, emptyMap(), false)

                // The arguments are scope null, minTtl 0, no extra parameters and forceRefresh
                // true, so the stored refresh token is exchanged for new credentials even if the
                // current ones have not expired.
                val refreshedCredentials = credentialsManager.awaitCredentials(null, 0, emptyMap(), true)

                CoroutineScope(Dispatchers.Main).launch {
                    showQrCode(refreshedCredentials, refreshedCredentials, clientId)
                }
            } catch (error: Throwable) {
                CoroutineScope(Dispatchers.Main).launch {

                }
            }
        }
    }



    /**
     * Draws nothing unless credentials.idToken is non-null. The payload is JSON such as
     * {"token":"…","clientId":"…"}.
     */
    private fun showQrCode(credentials: Credentials, tokenCredentials: Credentials, clientId: String) {
        if (credentials.idToken != null) {
            val data = JSONObject()
            data.put("token", tokenCredentials.idToken)
            data.put("clientId", clientId)

            val dataString = data.toString()

            val qrCodeWriter = MultiFormatWriter()
            val hints: MutableMap<EncodeHintType, Any> = EnumMap(EncodeHintType::class.java)
            hints[EncodeHintType.MARGIN] = 0
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.M
            // Returns a 256×256 BitMatrix with no quiet-zone margin and error correction level M.
            val bitMatrix = qrCodeWriter.encode(dataString, BarcodeFormat.QR_CODE, 256, 256, hints)

            val bitmap = Bitmap.createBitmap(
                    256,
                    256,
                    Bitmap.Config.RGB_565
            )
            // Pixels are stored row by row, and offset is always y*256. For example, module (3, 2)
            // lands at index 2*256+3 = 515. The value -0x1000000 is opaque black (0xFF000000) and
            // -0x1 is opaque white.
            val pixels = IntArray(256 * 256)
            var offset = 0
            for (y in 0 until 256) {
                for (x in 0 until 256) {
                    pixels[offset + x] =
                            if (bitMatrix.get(x, y)) -0x1000000 else -0x1
                }
                offset += 256
            }
            // The stride of 256 equals the width, so each row follows straight after the one
            // before it in the array.
            bitmap.setPixels(
                    pixels,
                    0,
                    256,
                    0,
                    0,
                    256,
                    256
            )
            // Already on the main thread here, because showQrCode is only called from a
            // main-dispatcher coroutine.
            this.qrCode.value = bitmap
        }
    }


}
