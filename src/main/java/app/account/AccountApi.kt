/*
 * Exposes player account calls as RxJava Singles by running each generated AccountsApi request on
 * an IO coroutine and handing the outcome back through the Single's emitter. Every method follows
 * the same path: make one blocking request, log any failure with Timber and turn it into an error
 * emission, or emit the result if the request returned normally. getAccountDetails wraps failures
 * in SessionService.Result carrying the error body text. The other methods map client and server
 * exceptions through ApiException.from and pass other exceptions through unchanged. getGamingLimit
 * also picks one group by name and substitutes default turnover limits when none matches.
 */
package app.account

import app.config.ApiKeyProvider
import app.api.ApiError as ApiException
import app.util.EndpointService
import app.util.SessionService
import timber.log.Timber
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.openapi.player.apis.AccountsApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.IdinIssuersResponse
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateRequest
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateResponse
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionResultRequest
import nl.jalsatra.android.core.openapi.player.models.IdinVerificationUpdateResponse
import nl.jalsatra.android.core.openapi.player.models.Limit
import nl.jalsatra.android.core.openapi.player.models.LimitCategory
import nl.jalsatra.android.core.openapi.player.models.LimitGroup
import nl.jalsatra.android.core.openapi.player.models.LimitGroupName
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails
import okhttp3.OkHttpClient

/**
 * Each call builds a fresh AccountsApi from endpointService.currentEndpoint(), so a changed endpoint is
 * used from the next request on. Results are always delivered to the Single on Dispatchers.Main.
 */
class AccountApi(
  private val endpointService: EndpointService,
  private val client: OkHttpClient,
) {

  /**
   * Requests the details for the WEB channel; failures carry the server's error body as a string
   * inside SessionService.Result, or null when no body was available.
   */
  fun getAccountDetails(
    accessToken: String,
  ): Single<PlayerAccountDetails> {

    // Single.create defers the work, so each subscription starts its own coroutine and makes its
    // own network request.
    return Single.create { emitter ->

      CoroutineScope(Dispatchers.IO).launch {

        // Stays null whenever a catch branch runs, which keeps the success emission below from
        // firing after an error has been emitted.
        var playerData: PlayerAccountDetails? = null

        try {

          // The generated client call blocks, which is why it runs on Dispatchers.IO; error
          // responses surface as ClientException or ServerException rather than as a return value.
          playerData = AccountsApi(ApiKeyProvider.getPlayerBasePath(endpointService.currentEndpoint()), client)
            .requestAccountDetails(
              accessToken,
              AccountsApi.Channel_requestAccountDetails.WEB,
            )
        } catch (exception: ClientException) {
          // tryOnError returns false if the subscriber is already gone, instead of forwarding the
          // error to RxJavaPlugins' global handler as onError would.
          Timber.e(exception)
          CoroutineScope(Dispatchers.Main).launch {
            // The is-check narrows the response to ClientError before its body is read; any other
            // response shape yields a Result with null text.
            val response = exception.response
            emitter.tryOnError(
              SessionService.Result(if (response is ClientError<*>) response.body.toString() else null)
            )
          }
        } catch (exception: ServerException) {
          Timber.e(exception)
          CoroutineScope(Dispatchers.Main).launch {
            // Same narrowing as the client case, for ServerError bodies.
            val response = exception.response
            emitter.tryOnError(
              SessionService.Result(if (response is ServerError<*>) response.body.toString() else null)
            )
          }
        } catch (exception: Exception) {
          // Any other failure, such as a network or parsing error, gives a Result with no message
          // text.
          Timber.e(exception)
          CoroutineScope(Dispatchers.Main).launch {
            emitter.tryOnError(SessionService.Result(null))
          }
        }

        // Reached after the try/catch has finished; only a request that returned normally leaves a
        // non-null value here.
        playerData?.let { details ->
          CoroutineScope(Dispatchers.Main).launch { emitter.onSuccess(details) }
        }
      }
    }
  }

  /**
   * Fetches all of the player's limit groups and emits the one whose name equals limitGroupName.
   */
  fun getGamingLimit(
    accessToken: String,
    limitGroupName: LimitGroupName,
  ): Single<LimitGroup> {

    return Single.create { emitter ->

      CoroutineScope(Dispatchers.IO).launch {

        var limits: Array<LimitGroup>? = null

        try {

          // getLimits returns every group for the token; filtering happens later, on Main.
          limits = AccountsApi(ApiKeyProvider.getPlayerBasePath(endpointService.currentEndpoint()), client).getLimits(
            accessToken
          )
        } catch (exception: ClientException) {
          Timber.e(exception)
          // ApiException.from turns the generated client exception into the app's own error type,
          // so subscribers see one error type for API failures.
          CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(ApiException.from(exception)) }
        } catch (exception: ServerException) {
          Timber.e(exception)
          CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(ApiException.from(exception)) }
        } catch (exception: Exception) {
          Timber.e(exception)
          // Exceptions that are not API errors reach the subscriber unchanged.
          CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(exception) }
        }

        // A successful response that has no matching group still emits successfully, through the
        // fallback; only a thrown exception skips this block.
        limits?.let { limitGroups ->

          CoroutineScope(Dispatchers.Main).launch {

            // firstOrNull takes the earliest match if names repeat; an empty array gives null and
            // so the fallback.
            val limitGroup = limitGroups.firstOrNull { it.limitGroupName == limitGroupName }

            // The fallback amounts are in eurocents, so 10000L is 100.00 euros a day and 70000L is
            // 700.00 euros a week, with REMAINING equal to CURRENT.
            emitter.onSuccess(
              // Fallback turnover limits when the player has no group with this name
              limitGroup ?: LimitGroup(
                limitGroupName,
                false,
                null,
                arrayOf(
                  Limit(
                    LimitCategory.TURNOVER,
                    Limit.Unit.EUROCENTS,
                    10000L,
                    Limit.Period.DAY,
                    Limit.Type.CURRENT
                  ),
                  Limit(
                    LimitCategory.TURNOVER,
                    Limit.Unit.EUROCENTS,
                    70000L,
                    Limit.Period.WEEK,
                    Limit.Type.CURRENT
                  ),
                  Limit(
                    LimitCategory.TURNOVER,
                    Limit.Unit.EUROCENTS,
                    10000L,
                    Limit.Period.DAY,
                    Limit.Type.REMAINING
                  ),
                  Limit(
                    LimitCategory.TURNOVER,
                    Limit.Unit.EUROCENTS,
                    70000L,
                    Limit.Period.WEEK,
                    Limit.Type.REMAINING
                  )
                )
              )
            )
          }
        }
      }
    }
  }

  /**
   * Loads the issuer list with no player token; errors are mapped as in getGamingLimit.
   */
  fun getIdinIssuers(): Single<IdinIssuersResponse> {

    return Single.create { emitter ->

      CoroutineScope(Dispatchers.IO).launch {

        var result: IdinIssuersResponse? = null

        try {

          // Built per call like the other methods, so an endpoint switch applies to the next
          // issuer lookup.
          result = AccountsApi(ApiKeyProvider.getPlayerBasePath(endpointService.currentEndpoint()), client).idinIssuers()

        } catch (exception: ClientException) {
          Timber.e(exception)
          CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(ApiException.from(exception)) }
        } catch (exception: ServerException) {
          Timber.e(exception)
          CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(ApiException.from(exception)) }
        } catch (exception: Exception) {
          Timber.e(exception)
          CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(exception) }
        }

        result?.let { response ->
          CoroutineScope(Dispatchers.Main).launch { emitter.onSuccess(response) }
        }
      }
    }
  }

  /**
   * Sends the initiate request through unchanged and emits the server's response.
   */
  fun iDinTransactionInitiate(
    iDinTransactionInitiateRequest: IdinTransactionInitiateRequest
  ): Single<IdinTransactionInitiateResponse> {

    return Single.create { emitter ->

      CoroutineScope(Dispatchers.IO).launch {

        var result: IdinTransactionInitiateResponse? = null

        try {

          // Any failure leaves result null, so only one of the error or success emissions happens.
          result = AccountsApi(ApiKeyProvider.getPlayerBasePath(endpointService.currentEndpoint()), client).idinTransactionInitiate(
            iDinTransactionInitiateRequest
          )

        } catch (exception: ClientException) {
          Timber.e(exception)
          CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(ApiException.from(exception)) }
        } catch (exception: ServerException) {
          Timber.e(exception)
          CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(ApiException.from(exception)) }
        } catch (exception: Exception) {
          Timber.e(exception)
          CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(exception) }
        }

        result?.let { response ->
          CoroutineScope(Dispatchers.Main).launch { emitter.onSuccess(response) }
        }
      }
    }
  }

  /**
   * Submits an age-verification result for the player identified by playerToken.
   */
  fun iDinAgeVerificationUpdate(
    playerToken: String,
    iDinTransactionResultRequest: IdinTransactionResultRequest
  ): Single<IdinVerificationUpdateResponse> {

    return Single.create { emitter ->

      CoroutineScope(Dispatchers.IO).launch {

        var result: IdinVerificationUpdateResponse? = null

        try {

          // Both arguments are passed as given; no validation happens here before the request.
          result = AccountsApi(ApiKeyProvider.getPlayerBasePath(endpointService.currentEndpoint()), client).idinAgeVerificationUpdate(
            playerToken,
            iDinTransactionResultRequest,
          )

        } catch (exception: ClientException) {
          Timber.e(exception)
          CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(ApiException.from(exception)) }
        } catch (exception: ServerException) {
          Timber.e(exception)
          CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(ApiException.from(exception)) }
        } catch (exception: Exception) {
          Timber.e(exception)
          CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(exception) }
        }

        // Emits the verification response only when the update call returned without throwing.
        result?.let { response ->
          CoroutineScope(Dispatchers.Main).launch { emitter.onSuccess(response) }
        }
      }
    }
  }
}
