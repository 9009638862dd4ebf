package nl.jalsatra.android.core.openapi.player.apis

import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.player.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.player.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.player.infrastructure.bearer
import nl.jalsatra.android.core.openapi.player.infrastructure.data
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeLink
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeRequest
import okhttp3.OkHttpClient

/**
 * The player's password.
 */
class PasswordsApi(basePath: String, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(basePath, client) {

    /** GET passwords/change-link : a page where the player whose token this is changes the password. */
    fun passwordChangeLink(playerToken: String): PasswordChangeLink =
        request<Unit, PasswordChangeLink>(RequestConfig(RequestMethod.GET, "/passwords/change-link", bearer(playerToken))).data()

    /** PUT passwords : the player whose token this is changes the password (the old one must match). */
    fun changePassword(playerToken: String, passwordChangeRequest: PasswordChangeRequest) {
        request<PasswordChangeRequest, Unit>(
            RequestConfig(RequestMethod.PUT, "/passwords", bearer(playerToken), body = passwordChangeRequest)
        ).data()
    }
}
