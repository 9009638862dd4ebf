package app.account

import app.config.ApiKeyProvider
import app.logging.Logger
import app.util.ApiError
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.openapi.player.apis.AuthenticationApi
import nl.jalsatra.android.core.openapi.player.apis.MobileAuthenticationApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.MfaSettings
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import okhttp3.OkHttpClient

/**
 * Both fields must be injected before either Single is subscribed; an uninitialized field is read
 * inside the try below and surfaces as an error delivered through the fallback callback.
 */
class AuthenticationApi2 {
    @Inject
    lateinit var client: OkHttpClient

    @Inject
    lateinit var endpointService: EndpointService

    /**
     * The request runs on whichever thread subscribes, and only delivery moves to the main thread.
     */
    fun isMfaEnabled(playerId: String): Single<MfaSettings> {
        return Single.create(
            { emitter ->
                IsMfaEnabledCoroutine(this, playerId, emitter).run()
            }
        )
    }

    /**
     * Failures reach subscribers as ApiError values, never as the raw client or server exception.
     */
    fun loginWithSecret(request: MobileLoginRequest): Single<MobileLoginResponse> {
        return Single.create(
            { emitter ->
                LoginWithSecretCoroutine(this, request, emitter).run()
            }
        )
    }
}

/**
 * The MFA callbacks pass the caught exception through unchanged, unlike the login callbacks, which
 * map it to an ApiError.
 */
private class IsMfaEnabledClientErrorCallback(
    private val e: ClientException,
    private val emitter: SingleEmitter<MfaSettings>,
) : Runnable {
    override fun run() {
        emitter.onError(e)
    }
}

private class IsMfaEnabledServerErrorCallback(
    private val e: ServerException,
    private val emitter: SingleEmitter<MfaSettings>,
) : Runnable {
    override fun run() {
        emitter.onError(e)
    }
}

private class IsMfaEnabledFallbackCallback(
    private val e: Exception,
    private val emitter: SingleEmitter<MfaSettings>,
) : Runnable {
    override fun run() {
        emitter.onError(e)
    }
}

private class IsMfaEnabledResultDelivery(
    private val emitter: SingleEmitter<MfaSettings>,
    private val result: MfaSettings,
) : Runnable {
    override fun run() {
        emitter.onSuccess(result)
    }
}

/**
 * The original exception is logged by the caller and dropped here, so subscribers get a
 * GenericReLoginError with no message.
 */
private class LoginFallbackCallback(
    private val emitter: SingleEmitter<MobileLoginResponse>,
) : Runnable {
    override fun run() {
        val error = ApiError.GenericReLoginError()
        emitter.onError(error)
    }
}

private class LoginServerErrorCallback(
    private val e: ServerException,
    private val emitter: SingleEmitter<MobileLoginResponse>,
) : Runnable {
    override fun run() {
        when (val response = e.response) {
            is ServerError<*> -> {
                // A 409 is the only status given its own error type; every other status becomes a
                // GenericReLoginError carrying the body text.
                if (response.statusCode == 409) {
                    // The extra 0 argument is passed only on this login path; the re-login 409
                    // branch leaves it out.
                    val error = ApiError.LoginWrongUserProfileError(response.body.toString(), 0)
                    emitter.onError(error)
                } else {
                    val error = ApiError.GenericReLoginError(message = response.body.toString())
                    emitter.onError(error)
                }
            }

            else -> {
                val error = ApiError.GenericReLoginError()
                emitter.onError(error)
            }
        }
    }
}

private class LoginClientErrorCallback(
    private val e: ClientException,
    private val emitter: SingleEmitter<MobileLoginResponse>,
) : Runnable {
    override fun run() {
        when (val response = e.response) {
            is ClientError<*> -> {
                if (response.statusCode == 409) {
                    val error = ApiError.LoginWrongUserProfileError(response.body.toString(), 0)
                    emitter.onError(error)
                } else {
                    val error = ApiError.GenericReLoginError(message = response.body.toString())
                    emitter.onError(error)
                }
            }

            else -> {
                val error = ApiError.GenericReLoginError()
                emitter.onError(error)
            }
        }
    }
}

private class LoginResultDelivery(
    private val emitter: SingleEmitter<MobileLoginResponse>,
    private val result: MobileLoginResponse,
) : Runnable {
    override fun run() {
        emitter.onSuccess(result)
    }
}

/**
 * The re-login callbacks attach the reference to every generic error so it reaches the subscriber.
 */
private class ReLoginFallbackCallback(
    private val emitter: SingleEmitter<MobileLoginResponse>,
    private val reference: String,
) : Runnable {
    override fun run() {
        val error = ApiError.GenericReLoginError(reference = reference)
        emitter.onError(error)
    }
}

private class ReLoginServerErrorCallback(
    private val e: ServerException,
    private val emitter: SingleEmitter<MobileLoginResponse>,
    private val reference: String,
) : Runnable {
    override fun run() {
        when (val response = e.response) {
            is ServerError<*> -> {
                // This 409 error carries no reference, unlike the generic errors in this class.
                if (response.statusCode == 409) {
                    val error = ApiError.LoginWrongUserProfileError(response.body.toString())
                    emitter.onError(error)
                } else {
                    val error = ApiError.GenericReLoginError(
                        message = response.body.toString(),
                        reference = reference
                    )
                    emitter.onError(error)
                }
            }

            else -> {
                val error = ApiError.GenericReLoginError(reference = reference)
                emitter.onError(error)
            }
        }
    }
}

private class ReLoginClientErrorCallback(
    private val e: ClientException,
    private val emitter: SingleEmitter<MobileLoginResponse>,
    private val reference: String,
) : Runnable {
    override fun run() {
        when (val response = e.response) {
            is ClientError<*> -> {
                if (response.statusCode == 409) {
                    val error = ApiError.LoginWrongUserProfileError(response.body.toString())
                    emitter.onError(error)
                } else {
                    val error = ApiError.GenericReLoginError(
                        message = response.body.toString(),
                        reference = reference
                    )
                    emitter.onError(error)
                }
            }

            else -> {
                val error = ApiError.GenericReLoginError(reference = reference)
                emitter.onError(error)
            }
        }
    }
}

private class ReLoginResultDelivery(
    private val emitter: SingleEmitter<MobileLoginResponse>,
    private val result: MobileLoginResponse,
) : Runnable {
    override fun run() {
        emitter.onSuccess(result)
    }
}

/**
 * Exactly one of the error callbacks or the result delivery runs, because result stays null
 * whenever a catch block runs.
 */
private class IsMfaEnabledCoroutine(
    private val api: AuthenticationApi2,
    private val playerId: String,
    private val emitter: SingleEmitter<MfaSettings>,
) {
    // Results and errors are handed to the emitter on the main thread
    fun run() {
        // This stays null unless the call returns, which lets the success step below be skipped
        // after any failure.
        var result: MfaSettings? = null
        try {
            // The base path is rebuilt on every call, so a changed endpoint applies from the next
            // request.
            result = AuthenticationApi(
                ApiKeyProvider.getPlayerBasePath(api.endpointService.currentEndpoint()),
                api.client
            ).mfaSettings(playerId)
        } catch (e: ClientException) {
            Logger.error(e)
            val callback = IsMfaEnabledClientErrorCallback(e, emitter)
            CoroutineScope(Dispatchers.Main).launch { callback.run() }
        } catch (e: ServerException) {
            Logger.error(e)
            val callback = IsMfaEnabledServerErrorCallback(e, emitter)
            CoroutineScope(Dispatchers.Main).launch { callback.run() }
        } catch (e: Exception) {
            Logger.error(e)
            val callback = IsMfaEnabledFallbackCallback(e, emitter)
            CoroutineScope(Dispatchers.Main).launch { callback.run() }
        }
        // The emission is posted to the main thread, so it happens after run has returned.
        result?.let {
            val callback = IsMfaEnabledResultDelivery(emitter, it)
            CoroutineScope(Dispatchers.Main).launch { callback.run() }
        }
    }
}

/**
 * This mirrors IsMfaEnabledCoroutine, but every failure is turned into an ApiError by the login
 * callbacks.
 */
private class LoginWithSecretCoroutine(
    private val api: AuthenticationApi2,
    private val request: MobileLoginRequest,
    private val emitter: SingleEmitter<MobileLoginResponse>,
) {
    // Results and errors are handed to the emitter on the main thread
    fun run() {
        var result: MobileLoginResponse? = null
        try {
            result = MobileAuthenticationApi(
                ApiKeyProvider.getPlayerBasePath(api.endpointService.currentEndpoint()),
                api.client
            ).mobileLogin(null, null, request)
        } catch (e: ClientException) {
            Logger.error(e)
            val callback = LoginClientErrorCallback(e, emitter)
            CoroutineScope(Dispatchers.Main).launch { callback.run() }
        } catch (e: ServerException) {
            Logger.error(e)
            val callback = LoginServerErrorCallback(e, emitter)
            CoroutineScope(Dispatchers.Main).launch { callback.run() }
        } catch (e: Exception) {
            Logger.error(e)
            // No exception is passed here, so anything other than a client or server error reaches
            // subscribers only as a generic re-login error.
            val callback = LoginFallbackCallback(emitter)
            CoroutineScope(Dispatchers.Main).launch { callback.run() }
        }
        result?.let {
            val callback = LoginResultDelivery(emitter, it)
            CoroutineScope(Dispatchers.Main).launch { callback.run() }
        }
    }
}
