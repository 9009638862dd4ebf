/*
 * Part of the backend stand-in (see Backend.kt): the sign-in service (Auth0) as its Android SDK calls it. Its login
 * page is not there: /authorize signs in [Auth0Area.signInEmail] at once and sends the browser back with a code,
 * which /oauth/token trades (PKCE checked) for tokens; the ID token is signed with a key made at start (RS256, served
 * at /.well-known/jwks.json), and its "email" is what the player API's identity-provider login takes.
 */
package backend

import java.net.URLDecoder
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Signature
import java.security.interfaces.RSAPublicKey
import java.time.Instant
import java.util.Base64
import java.util.UUID

object Auth0Area : Area {
    private const val KEY_ID = "stand-in-key"

    /** Who the sign-in page signs in. */
    var signInEmail = "speler@example.nl"

    private class Grant(val clientId: String, val email: String, val nonce: String?, val challenge: String?)

    private val grants = mutableMapOf<String, Grant>()
    private val refreshed = mutableMapOf<String, Grant>()
    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()

    override fun reset() {
        grants.clear()
        refreshed.clear()
        signInEmail = "speler@example.nl"
    }

    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun unsigned(bytes: ByteArray): ByteArray = if (bytes[0].toInt() == 0) bytes.copyOfRange(1, bytes.size) else bytes

    /** An ID token for [grant], signed with the stand-in's key; [issuer] is the host the request came to. */
    private fun idToken(issuer: String, grant: Grant): String {
        val now = Instant.now().epochSecond
        val header = mapOf("alg" to "RS256", "typ" to "JWT", "kid" to KEY_ID)
        val claims = mutableMapOf<String, Any?>(
            "iss" to issuer, "sub" to "auth0|" + grant.email, "aud" to grant.clientId, "email" to grant.email,
            "iat" to now, "exp" to now + 3600,
        )
        grant.nonce?.let { claims["nonce"] = it }
        val json = Backend.moshi.adapter(Any::class.java)
        val content = b64(json.toJson(header).toByteArray()) + "." + b64(json.toJson(claims).toByteArray())
        val signature = Signature.getInstance("SHA256withRSA").apply {
            initSign(keys.private)
            update(content.toByteArray())
        }.sign()
        return content + "." + b64(signature)
    }

    /** A form body or a JSON body as a map of strings. */
    private fun fields(req: Request): Map<String, String> =
        if (req.text.trimStart().startsWith("{")) req.json.mapValues { it.value?.toString().orEmpty() }
        else req.text.split('&').filter { it.contains('=') }.associate {
            val (k, v) = it.split('=', limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    override fun register(backend: Backend) {
        backend.route("GET", "authorize") { req ->
            val redirect = req.query["redirect_uri"] ?: return@route Reply(400, mapOf("error" to "invalid_request"))
            val code = UUID.randomUUID().toString()
            grants[code] = Grant(req.query["client_id"].orEmpty(), signInEmail, req.query["nonce"], req.query["code_challenge"])
            val state = req.query["state"]?.let { "&state=$it" }.orEmpty()
            Reply(302, headers = mapOf("Location" to "$redirect?code=$code$state"))
        }
        backend.route("POST", "oauth/token") { req ->
            val form = fields(req)
            // A refresh token renews the sign-in it was given with; a code is traded once (PKCE checked).
            val grant = if (form["grant_type"] == "refresh_token") refreshed[form["refresh_token"]] else grants.remove(form["code"])
            val verifier = form["code_verifier"]
            val challenge = verifier?.let { b64(MessageDigest.getInstance("SHA-256").digest(it.toByteArray())) }
            if (grant == null || (form["code"] != null && grant.challenge != null && grant.challenge != challenge)) {
                return@route Reply(403, mapOf("error" to "invalid_grant", "error_description" to "Invalid authorization code"))
            }
            val refreshToken = form["refresh_token"] ?: ("r0-" + UUID.randomUUID()).also { refreshed[it] = Grant(grant.clientId, grant.email, null, null) }
            Reply(200, mapOf(
                "access_token" to "a0-" + UUID.randomUUID(), "refresh_token" to refreshToken,
                "id_token" to idToken("https://${req.header("Host")}/", grant), "token_type" to "Bearer",
                "expires_in" to 3600, "scope" to "openid profile email offline_access",
            ))
        }
        backend.route("GET", ".well-known/jwks.json") {
            val key = keys.public as RSAPublicKey
            Reply(200, mapOf("keys" to listOf(mapOf(
                "kty" to "RSA", "kid" to KEY_ID, "use" to "sig", "alg" to "RS256",
                "n" to b64(unsigned(key.modulus.toByteArray())), "e" to b64(unsigned(key.publicExponent.toByteArray())),
            ))))
        }
        backend.route("GET", "v2/logout") { req ->
            Reply(302, headers = mapOf("Location" to (req.query["returnTo"] ?: "/")))
        }
    }
}
