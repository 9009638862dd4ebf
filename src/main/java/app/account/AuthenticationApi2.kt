/*
 * Wraps generated player-API clients in RxJava Single and Completable results for login, re-login,
 * JWT login, password and pincode changes and two-factor settings. The requests made in this file
 * each build a fresh generated client from the player base path of the current endpoint and the
 * shared OkHttpClient at the time of the call, so an endpoint switch applies to the next request.
 * The blocking request runs inside a coroutine, or on the subscribing thread for isMfaEnabled and
 * loginWithSecret, and the outcome is posted back to the emitter on the main dispatcher, often
 * through small Runnable callbacks. In the login, re-login and JWT flows a 409 status becomes a
 * conflict or wrong-profile error, other statuses carry the response body text, and remaining
 * failures become a generic error or pass through unchanged. The two-factor toggles delegate to
 * the older AuthenticationApi facade.
 */
package app.account

import app.api.ApiError
import app.config.ApiKeyProvider
import app.logging.Logger
import app.util.EndpointService
import app.util.SessionService
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.openapi.player.apis.AuthenticationApi
import nl.jalsatra.android.core.openapi.player.apis.IdentityProviderApi
import nl.jalsatra.android.core.openapi.player.apis.MobileAuthenticationApi
import nl.jalsatra.android.core.openapi.player.apis.PasswordsApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.MfaEnableResponse
import nl.jalsatra.android.core.openapi.player.models.MfaSettings
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeLink
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeRequest
import nl.jalsatra.android.core.openapi.player.models.PlayerAuthenticateByToken
import nl.jalsatra.android.core.openapi.player.models.PlayerAuthenticateByTokenResponse
import nl.jalsatra.android.core.openapi.player.models.RequestPasswordReset
import okhttp3.OkHttpClient
import timber.log.Timber

/**
 * Holds only the endpoint service and HTTP client that every request here reads; both are internal
 * so the private helper classes below can build generated clients from them. Each subscription
 * gets its own emitter, and no other state is kept.
 */
class AuthenticationApi2(internal val endpointService: EndpointService, internal val client: OkHttpClient) {
    /**
     * Nothing is sent until subscription; IsMfaEnabledCoroutine.run() is called directly inside
     * create, so the request runs on the thread that subscribes and only the delivery hops to the
     * main dispatcher. Exceptions reach the subscriber unmapped.
     */
    fun isMfaEnabled(playerId: String): Single<MfaSettings> {
        return Single.create(
            { emitter ->
                IsMfaEnabledCoroutine(this, playerId, emitter).run()
            }
        )
    }

    /**
     * Same shape as isMfaEnabled: the login call blocks the subscribing thread, and
     * LoginWithSecretCoroutine maps failures to ApiError login errors before delivering them on
     * the main dispatcher.
     */
    fun loginWithSecret(request: MobileLoginRequest): Single<MobileLoginResponse> {
        return Single.create(
            { emitter ->
                LoginWithSecretCoroutine(this, request, emitter).run()
            }
        )
    }

    /**
     * Unlike the two methods above, the work is launched on Dispatchers.IO, so subscribing returns
     * at once and the result arrives later on the main dispatcher.
     */
    fun auth0loginByJwt(token: String): Single<PlayerAuthenticateByTokenResponse> {
        return Single.create { emitter: SingleEmitter<PlayerAuthenticateByTokenResponse> ->
            emitAuth0LoginByJwt(
                token,
                emitter
            )
        }
    }

    /**
     * Runs the JWT login on the IO dispatcher and posts every emission, success or error, to the
     * main dispatcher; client errors become SessionService outcomes, server errors become
     * ApiError, and other exceptions pass through.
     */
    private fun emitAuth0LoginByJwt(token: String, emitter: SingleEmitter<PlayerAuthenticateByTokenResponse>) {
        // Disposing the Single does not cancel this launched job; later emissions are ignored by
        // the disposed emitter, and tryOnError keeps such late errors away from the global RxJava
        // error handler.
        CoroutineScope(Dispatchers.IO).launch {
            var response: PlayerAuthenticateByTokenResponse? = null
            try {
                response = IdentityProviderApi(
                    ApiKeyProvider.getPlayerBasePath(endpointService.currentEndpoint()),
                    client
                )
                    .loginByJwt(PlayerAuthenticateByToken(token))
            } catch (e: ClientException) {
                Timber.e(e)
                // Results are delivered on the main dispatcher
                CoroutineScope(Dispatchers.Main).launch {
                    // A ClientException whose response is a ClientError carries a status and body;
                    // any other response shape yields a Failure with no details.
                    when (val clientError = e.response) {
                        is ClientError<*> -> {
                            // For example, status 409 with body B gives Conflict(B.toString(), 0),
                            // while status 401 with the same body gives Failure(B.toString()).
                            if (clientError.statusCode == HttpURLConnection.HTTP_CONFLICT) {
                                emitter.tryOnError(
                                    SessionService.Conflict(
                                        clientError.body.toString(),
                                        0
                                    )
                                )
                            } else {
                                emitter.tryOnError(
                                    SessionService.Failure(
                                        clientError.body.toString()
                                    )
                                )
                            }
                        }
                        else -> emitter.tryOnError(SessionService.Failure())
                    }
                }
            } catch (e: ServerException) {
                Timber.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    // Server failures are converted by ApiError.from rather than into
                    // SessionService types, so subscribers of this Single must handle both error
                    // families.
                    emitter.tryOnError(ApiError.from(e))
                }
            } catch (e: Exception) {
                Timber.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    // Any other exception, including one thrown while building the client, is
                    // forwarded unchanged.
                    emitter.tryOnError(e)
                }
            }
            // response stays null whenever an exception was caught, so success is emitted only
            // when the request returned without throwing, and exactly one emission is scheduled
            // either way.
            response?.let {
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onSuccess(it)
                }
            }
        }
    }

    /** Sends the password change of the player whose [accessToken] this is; failures arrive as [ApiError]. */
    fun changePassword(accessToken: String, changePasswordRequest: PasswordChangeRequest): Completable {
        return Completable.create { emitter: CompletableEmitter ->
            CoroutineScope(Dispatchers.IO).launch {
                // The try is an expression: null means success, otherwise it holds the error to
                // emit, so logging and delivery below happen in one place. Client and server
                // exceptions become ApiError through ApiError.from; any other exception is kept as
                // it is and reaches the subscriber unchanged.
                val error: Throwable? = try {
                    PasswordsApi(ApiKeyProvider.getPlayerBasePath(endpointService.currentEndpoint()), client)
                        .changePassword(accessToken, changePasswordRequest)
                    null
                } catch (e: ClientException) {
                    ApiError.from(e)
                } catch (e: ServerException) {
                    ApiError.from(e)
                } catch (e: Exception) {
                    e
                }
                // Logging happens on the IO thread before the hop, so the failure is recorded even
                // if the subscriber has already disposed.
                error?.let { Logger.error(it) }
                CoroutineScope(Dispatchers.Main).launch {
                    // onComplete is called only when error is null; tryOnError drops the error
                    // without reporting it if the Completable is already disposed.
                    if (error == null) emitter.onComplete() else emitter.tryOnError(error)
                }
            }
        }
    }

    /**
     * A null s is replaced with an empty string, so ChangePincodeCoroutine always receives a
     * non-null value.
     */
    fun changePincode(mobileReLoginRequest: MobileReLoginRequest, s: String?): Single<MobileLoginResponse> {
        return Single.create { emitter: SingleEmitter<MobileLoginResponse> ->
            emitChangePincode(
                mobileReLoginRequest,
                s ?: "",
                emitter
            )
        }
    }

    /**
     * Runs on Dispatchers.Default; ChangePincodeCoroutine is handed this instance together with
     * the request, the emitter and s.
     */
    private fun emitChangePincode(mobileReLoginRequest: MobileReLoginRequest, s: String, emitter: SingleEmitter<MobileLoginResponse>) {
        CoroutineScope(Dispatchers.Default).launch {
            ChangePincodeCoroutine(
                this@AuthenticationApi2,
                mobileReLoginRequest,
                emitter,
                s
            ).run()
        }
    }

    /**
     * Maps a ClientException from a pincode change to SessionService login errors: 409 gives
     * LoginConflict with the body text, any other ClientError status gives LoginFailure with the
     * body text, and a response that is not a ClientError gives LoginFailure with no details. It
     * emits on the calling thread with no dispatcher hop.
     */
    internal fun changePincodeClientErrorHandler(
        e: ClientException,
        emitter: SingleEmitter<MobileLoginResponse>,
        s: String
    ) {
        when (val clientError = e.response) {
            is ClientError<*> -> {
                when (clientError.statusCode) {
                    HttpURLConnection.HTTP_CONFLICT -> {
                        emitter.tryOnError(SessionService.LoginConflict(clientError.body.toString()))
                    }
                    else -> emitter.tryOnError(SessionService.LoginFailure(clientError.body.toString()))
                }
            }
            else -> emitter.tryOnError(SessionService.LoginFailure())
        }
    }

    /**
     * Defers to PasswordChangeLinkCoroutine on Dispatchers.Default; the work starts on
     * subscription, not when this method is called.
     */
    fun getChangeAuth0PasswordLink(playerToken: String): Single<PasswordChangeLink> {
        return Single.create { emitter: SingleEmitter<PasswordChangeLink> ->
            emitChangeAuth0PasswordLink(
                playerToken,
                emitter
            )
        }
    }

    private fun emitChangeAuth0PasswordLink(playerToken: String, emitter: SingleEmitter<PasswordChangeLink>) {
        CoroutineScope(Dispatchers.Default).launch {
            PasswordChangeLinkCoroutine(
                this@AuthenticationApi2,
                playerToken,
                emitter
            ).run()
        }
    }

    /**
     * Unlike changePincode, s must be non-null here; it becomes the reference that
     * ReLoginWithSecretBlock attaches to most of its errors.
     */
    fun reLoginWithSecret(mobileReLoginRequest: MobileReLoginRequest, s: String): Single<MobileLoginResponse> {
        return Single.create { emitter: SingleEmitter<MobileLoginResponse> ->
            emitReLoginWithSecret(
                mobileReLoginRequest,
                s,
                emitter
            )
        }
    }

    private fun emitReLoginWithSecret(mobileReLoginRequest: MobileReLoginRequest, s: String, emitter: SingleEmitter<MobileLoginResponse>) {
        CoroutineScope(Dispatchers.Default).launch {
            ReLoginWithSecretBlock(
                this@AuthenticationApi2,
                mobileReLoginRequest,
                emitter,
                s
            ).run()
        }
    }

    fun resetPassword(requestPasswordReset: RequestPasswordReset): Completable {
        return Completable.complete()
    }

    /**
     * Both two-factor toggles run their block on Dispatchers.Default and forward to the older
     * AuthenticationApi facade; results are not moved to the main dispatcher in this class.
     */
    fun setMfaDisabled(token: String): Completable {
        return Completable.create { emitter: CompletableEmitter -> emitSetMfaDisabled(token, emitter) }
    }

    private fun emitSetMfaDisabled(token: String, emitter: CompletableEmitter) {
        CoroutineScope(Dispatchers.Default).launch {
            SetMfaDisabledBlock(
                this@AuthenticationApi2,
                token,
                emitter
            ).run()
        }
    }

    /**
     * Success carries the facade's MfaEnableResponse unchanged.
     */
    fun setMfaEnabled(token: String): Single<MfaEnableResponse> {
        return Single.create<MfaEnableResponse> { emitter: SingleEmitter<MfaEnableResponse> ->
            emitSetMfaEnabled(
                token,
                emitter
            )
        }
    }

    private fun emitSetMfaEnabled(token: String, emitter: SingleEmitter<MfaEnableResponse>) {
        CoroutineScope(Dispatchers.Default).launch {
            SetMfaEnabledBlock(
                this@AuthenticationApi2,
                token,
                emitter
            ).run()
        }
    }

}

/**
 * The three IsMfaEnabled error callbacks forward the caught exception as it is, without mapping it
 * to ApiError, so subscribers see the generated client's exception types.
 */
private class IsMfaEnabledClientErrorCallback(
    private val e: ClientException,
    private val emitter: SingleEmitter<MfaSettings>,
) : Runnable {
    override fun run() {
        emitter.tryOnError(e)
    }
}

private class IsMfaEnabledServerErrorCallback(
    private val e: ServerException,
    private val emitter: SingleEmitter<MfaSettings>,
) : Runnable {
    override fun run() {
        emitter.tryOnError(e)
    }
}

private class IsMfaEnabledFallbackCallback(
    private val e: Exception,
    private val emitter: SingleEmitter<MfaSettings>,
) : Runnable {
    override fun run() {
        emitter.tryOnError(e)
    }
}

/**
 * Runs on the main dispatcher and completes the Single with the fetched MfaSettings.
 */
private class IsMfaEnabledResultDelivery(
    private val emitter: SingleEmitter<MfaSettings>,
    private val result: MfaSettings,
) : Runnable {
    override fun run() {
        emitter.onSuccess(result)
    }
}

/**
 * Used for any exception other than client or server ones; the original exception is not passed
 * on, having been logged by the caller, and only a GenericReLoginError without message reaches the
 * subscriber.
 */
private class LoginFallbackCallback(
    private val emitter: SingleEmitter<MobileLoginResponse>,
) : Runnable {
    override fun run() {
        val error = ApiError.GenericReLoginError()
        emitter.tryOnError(error)
    }
}

/**
 * Maps a server failure of a first login. For example, a ServerError with status 409 and body B
 * gives LoginWrongUserProfileError(B.toString(), 0); status 500 with body B gives
 * GenericReLoginError with message B.toString(); a response that is not a ServerError gives a
 * GenericReLoginError with no message.
 */
private class LoginServerErrorCallback(
    private val e: ServerException,
    private val emitter: SingleEmitter<MobileLoginResponse>,
) : Runnable {
    override fun run() {
        when (val response = e.response) {
            is ServerError<*> -> {
                if (response.statusCode == 409) {
                    val error = ApiError.LoginWrongUserProfileError(response.body.toString(), 0)
                    emitter.tryOnError(error)
                } else {
                    val error = ApiError.GenericReLoginError(message = response.body.toString())
                    emitter.tryOnError(error)
                }
            }

            else -> {
                val error = ApiError.GenericReLoginError()
                emitter.tryOnError(error)
            }
        }
    }
}

/**
 * Same mapping as LoginServerErrorCallback, applied to ClientError responses, so a 409 means the
 * same to subscribers whether it came as a client or a server exception.
 */
private class LoginClientErrorCallback(
    private val e: ClientException,
    private val emitter: SingleEmitter<MobileLoginResponse>,
) : Runnable {
    override fun run() {
        when (val response = e.response) {
            is ClientError<*> -> {
                if (response.statusCode == 409) {
                    val error = ApiError.LoginWrongUserProfileError(response.body.toString(), 0)
                    emitter.tryOnError(error)
                } else {
                    val error = ApiError.GenericReLoginError(message = response.body.toString())
                    emitter.tryOnError(error)
                }
            }

            else -> {
                val error = ApiError.GenericReLoginError()
                emitter.tryOnError(error)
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
 * Re-login counterpart of LoginFallbackCallback; the only difference is that the reference is
 * attached to the generic error.
 */
private class ReLoginFallbackCallback(
    private val emitter: SingleEmitter<MobileLoginResponse>,
    private val reference: String,
) : Runnable {
    override fun run() {
        val error = ApiError.GenericReLoginError(reference = reference)
        emitter.tryOnError(error)
    }
}

/**
 * Re-login variant of LoginServerErrorCallback: the reference goes on every GenericReLoginError,
 * while the 409 LoginWrongUserProfileError is built from the body alone, without the reference and
 * without the second argument used for a first login.
 */
private class ReLoginServerErrorCallback(
    private val e: ServerException,
    private val emitter: SingleEmitter<MobileLoginResponse>,
    private val reference: String,
) : Runnable {
    override fun run() {
        when (val response = e.response) {
            is ServerError<*> -> {
                if (response.statusCode == 409) {
                    val error = ApiError.LoginWrongUserProfileError(response.body.toString())
                    emitter.tryOnError(error)
                } else {
                    val error = ApiError.GenericReLoginError(
                        message = response.body.toString(),
                        reference = reference
                    )
                    emitter.tryOnError(error)
                }
            }

            else -> {
                val error = ApiError.GenericReLoginError(reference = reference)
                emitter.tryOnError(error)
            }
        }
    }
}

/**
 * Mirror of ReLoginServerErrorCallback for ClientError responses; for example, status 403 with
 * body B gives GenericReLoginError(message = B.toString(), reference = reference).
 */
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
                    emitter.tryOnError(error)
                } else {
                    val error = ApiError.GenericReLoginError(
                        message = response.body.toString(),
                        reference = reference
                    )
                    emitter.tryOnError(error)
                }
            }

            else -> {
                val error = ApiError.GenericReLoginError(reference = reference)
                emitter.tryOnError(error)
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
 * Fetches the MFA settings of playerId synchronously when run() is called; coroutines are launched
 * only to deliver the outcome, not for the request itself.
 */
private class IsMfaEnabledCoroutine(
    private val api: AuthenticationApi2,
    private val playerId: String,
    private val emitter: SingleEmitter<MfaSettings>,
) {
    // Results and errors are handed to the emitter on the main thread
    fun run() {
        // result stays null after any caught exception, so the delivery at the end runs only on
        // success and one emission is posted either way.
        var result: MfaSettings? = null
        try {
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
        result?.let {
            val callback = IsMfaEnabledResultDelivery(emitter, it)
            CoroutineScope(Dispatchers.Main).launch { callback.run() }
        }
    }
}

/**
 * Performs the first mobile login synchronously in run(); client, server and other failures are
 * logged and then mapped by the Login callbacks.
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
            // The caught exception is not handed to this callback, so the subscriber gets only a
            // generic error.
            val callback = LoginFallbackCallback(emitter)
            CoroutineScope(Dispatchers.Main).launch { callback.run() }
        }
        // Non-null only when mobileLogin returned without throwing.
        result?.let {
            val callback = LoginResultDelivery(emitter, it)
            CoroutineScope(Dispatchers.Main).launch { callback.run() }
        }
    }
}

/**
 * Logs in again with the secret of an earlier login; like LoginWithSecretCoroutine, but failures go
 * through the re-login callbacks, which attach the [reference].
 */
private class ReLoginWithSecretBlock(
    private val api: AuthenticationApi2,
    private val request: MobileReLoginRequest,
    private val emitter: SingleEmitter<MobileLoginResponse>,
    private val reference: String,
) {
    fun run() {
        // The try expression picks exactly one Runnable: the success delivery if mobileReLogin
        // returns, otherwise the callback matching the exception; ReLoginResultDelivery is
        // constructed only after the request succeeds.
        val callback: Runnable = try {
            ReLoginResultDelivery(
                emitter,
                MobileAuthenticationApi(ApiKeyProvider.getPlayerBasePath(api.endpointService.currentEndpoint()), api.client)
                    .mobileReLogin(null, null, request)
            )
        } catch (e: ClientException) {
            Logger.error(e)
            ReLoginClientErrorCallback(e, emitter, reference)
        } catch (e: ServerException) {
            Logger.error(e)
            ReLoginServerErrorCallback(e, emitter, reference)
        } catch (e: Exception) {
            Logger.error(e)
            ReLoginFallbackCallback(emitter, reference)
        }
        // A single launch posts whichever callback was chosen, so exactly one emission reaches the
        // main dispatcher.
        CoroutineScope(Dispatchers.Main).launch { callback.run() }
    }
}

/** Turns two-factor sign-in on through the older facade [app.account.AuthenticationApi], which sends the request. */
private class SetMfaEnabledBlock(
    private val api: AuthenticationApi2,
    private val token: String,
    private val emitter: SingleEmitter<MfaEnableResponse>,
) {
    /**
     * Subscribes to the facade's Single and forwards success to onSuccess and errors to onError;
     * unlike the other flows there is no hop to the main dispatcher, so delivery happens on the
     * thread where the facade emits.
     */
    fun run() {
        app.account.AuthenticationApi(api.client, api.endpointService).setMfaEnabled(token)
            .subscribe(emitter::onSuccess, emitter::onError)
    }
}

/** Turns two-factor sign-in off through the older facade [app.account.AuthenticationApi]. */
private class SetMfaDisabledBlock(
    private val api: AuthenticationApi2,
    private val token: String,
    private val emitter: CompletableEmitter,
) {
    /**
     * Same forwarding for the disable call: completion maps to onComplete and errors to onError.
     */
    fun run() {
        app.account.AuthenticationApi(api.client, api.endpointService).setMfaDisabled(token)
            .subscribe(emitter::onComplete, emitter::onError)
    }
}
