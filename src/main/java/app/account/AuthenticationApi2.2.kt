package app.account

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
import nl.jalsatra.android.core.openapi.player.apis.IdentityProviderApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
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
import app.config.ApiKeyProvider
import yl.ApiError

class AuthenticationApi2(private val endpointService: EndpointService, private val client: OkHttpClient) {
    /**
     * Nothing is sent until subscription, and every subscriber triggers its own login request.
     */
    fun auth0loginByJwt(token: String): Single<PlayerAuthenticateByTokenResponse> {
        return Single.create { emitter: SingleEmitter<PlayerAuthenticateByTokenResponse> ->
            emitAuth0LoginByJwt(
                token,
                emitter
            )
        }
    }

    private fun emitAuth0LoginByJwt(token: String, emitter: SingleEmitter<PlayerAuthenticateByTokenResponse>) {
        // The generated client call blocks, so it runs on the IO dispatcher. This scope is not
        // tied to the emitter, so disposing the Single does not cancel a request already in
        // flight.
        CoroutineScope(Dispatchers.IO).launch {
            // Stays null whenever a catch branch ran, so each subscription gets exactly one of
            // onError or onSuccess.
            var response: PlayerAuthenticateByTokenResponse? = null
            try {
                // The base path is read from endpointService on each attempt, so an endpoint
                // switch applies to the next subscription.
                response = IdentityProviderApi(
                    ApiKeyProvider.getPlayerBasePath(endpointService.currentEndpoint()),
                    client
                )
                    .loginByJwt(PlayerAuthenticateByToken(token))
            } catch (e: ClientException) {
                Timber.e(e)
                // Results are delivered on the main dispatcher
                CoroutineScope(Dispatchers.Main).launch {
                    // A ClientException whose response is not a ClientError has no status or body,
                    // so a bare Failure is reported.
                    when (val clientError = e.response) {
                        is ClientError -> {
                            // HTTP 409 becomes SessionService.Conflict carrying the body text and
                            // 0. Every other client status becomes Failure with the body text.
                            if (clientError.statusCode == HttpURLConnection.HTTP_CONFLICT) {
                                emitter.onError(
                                    SessionService.Conflict(
                                        clientError.body.toString(),
                                        0
                                    )
                                )
                            } else {
                                emitter.onError(
                                    SessionService.Failure(
                                        clientError.body.toString()
                                    )
                                )
                            }
                        }
                        else -> emitter.onError(SessionService.Failure())
                    }
                }
            } catch (e: ServerException) {
                // Server-side failures are converted through ApiError.from instead of the
                // SessionService types used for client errors.
                Timber.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiError.from(e))
                }
            } catch (e: Exception) {
                // Catch order matters: this clause takes only what the two clauses above did not
                // match, and passes the exception through unchanged.
                Timber.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(e)
                }
            }
            // Success is posted to the main dispatcher like every error path here, so subscribers
            // of auth0loginByJwt always receive results on main.
            response?.let {
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onSuccess(it)
                }
            }
        }
    }

    fun changePassword(accessToken: String, changePasswordRequest: PasswordChangeRequest): Completable {
        return Completable.complete()
    }

    fun changePincode(mobileReLoginRequest: MobileReLoginRequest, s: String): Single<MobileLoginResponse> {
        return Single.create { emitter: SingleEmitter<MobileLoginResponse> ->
            emitChangePincode(
                mobileReLoginRequest,
                s,
                emitter
            )
        }
    }

    private fun emitChangePincode(mobileReLoginRequest: MobileReLoginRequest, s: String, emitter: SingleEmitter<MobileLoginResponse>) {
        // Unlike the JWT login, this work is launched on the Default dispatcher rather than IO.
        CoroutineScope(Dispatchers.Default).launch {
            ChangePincodeCoroutine(
                this@AuthenticationApi2,
                mobileReLoginRequest,
                emitter,
                s
            )
        }
    }

    /**
     * Uses the same 409 split as the JWT login, but maps the cases to LoginConflict and
     * LoginFailure. A response without a ClientError yields a bare LoginFailure.
     */
    internal fun changePincodeClientErrorHandler(
        e: ClientException,
        emitter: SingleEmitter<MobileLoginResponse>,
        s: String
    ) {
        when (val clientError = e.response) {
            is ClientError -> {
                when (clientError.statusCode) {
                    HttpURLConnection.HTTP_CONFLICT -> {
                        emitter.onError(SessionService.LoginConflict(clientError.body.toString()))
                    }
                    else -> emitter.onError(SessionService.LoginFailure(clientError.body.toString()))
                }
            }
            else -> emitter.onError(SessionService.LoginFailure())
        }
    }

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
            )
        }
    }

    fun isMfaEnabled(token: String): Single<MfaSettings> {
        return Single.create { emitter: SingleEmitter<MfaSettings> ->
            CoroutineScope(Dispatchers.Default).launch {
                IsMfaEnabledCoroutine(this@AuthenticationApi2, token, emitter)
            }
        }
    }

    fun loginWithSecret(mobileLoginRequest: MobileLoginRequest): Single<MobileLoginResponse> {
        return Single.create { emitter: SingleEmitter<MobileLoginResponse> ->
            emitLoginWithSecret(
                mobileLoginRequest,
                emitter
            )
        }
    }

    private fun emitLoginWithSecret(mobileLoginRequest: MobileLoginRequest, emitter: SingleEmitter<MobileLoginResponse>) {
        CoroutineScope(Dispatchers.Default).launch {
            LoginWithSecretCoroutine(
                this@AuthenticationApi2,
                mobileLoginRequest,
                emitter
            )
        }
    }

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
            )
        }
    }

    fun resetPassword(requestPasswordReset: RequestPasswordReset): Completable {
        return Completable.complete()
    }

    fun setMfaDisabled(token: String): Completable {
        return Completable.create { emitter: CompletableEmitter -> emitSetMfaDisabled(token, emitter) }
    }

    private fun emitSetMfaDisabled(token: String, emitter: CompletableEmitter) {
        CoroutineScope(Dispatchers.Default).launch {
            SetMfaDisabledBlock(
                this@AuthenticationApi2,
                token,
                emitter
            )
        }
    }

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
            )
        }
    }

}
