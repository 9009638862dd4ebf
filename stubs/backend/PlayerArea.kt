/*
 * Part of the backend stand-in (see Backend.kt): player login, tokens, MFA, password, limits, age check, wallet and deposits.
 * Sign-in through the identity provider takes the JWT's "email" claim without checking a signature; the age check's
 * bank is a page that confirms the check when opened and answers with the app's return link; the payment provider
 * behind a deposit is a plain page that takes no payment and answers with the app's return link for a cancelled
 * payment, so a deposit stays unpaid (a test may set Deposit.paid).
 */
package backend

import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.time.temporal.IsoFields
import java.util.Base64
import java.util.UUID

object PlayerArea : Area {
    const val BASE = "player-experience"
    const val TOKEN_SECONDS = 3600L
    const val ONE_TIME_TOKEN_SECONDS = 300L

    class Player(
        val accountId: String,
        val username: String,
        var password: String,
        val firstName: String,
        val lastName: String,
        val birthDate: LocalDate,
        val iban: String,
        var cashCents: Long,
        var bonusCents: Long,
        val dayLimitCents: Long,
        val weekLimitCents: Long,
    ) {
        /** The secret the app logged in with last; a re-login must bring it. */
        var secret: String? = null
        var mfaEnabled = false
        var ageValidatedAt: OffsetDateTime? = null
        /** False: the player has set no limits, so the limits answer has no group. */
        var limitsSet = true
        var passwordChangedAt: OffsetDateTime = OffsetDateTime.now(ZoneOffset.UTC).minusDays(30)
    }

    class Token(val playerId: String, val expiresAt: Instant)
    class IdinTransaction(
        val trxId: String, val reference: String, val issuer: String, val providerReference: String, val returnUrl: String,
    ) {
        var confirmed = false
    }
    class Deposit(val id: String, val playerId: String, val cents: Long, val issuer: String, val cancelUrl: String?) {
        var paid = false
    }
    /** A purchase of [cents], [bonusCents] of them paid from the bonus balance. */
    class Charge(val playerId: String, val cents: Long, val at: Instant, val bonusCents: Long = 0)

    val players = mutableMapOf<String, Player>()
    val accessTokens = mutableMapOf<String, Token>()
    val oneTimeTokens = mutableMapOf<String, Token>()
    val idinTransactions = mutableMapOf<String, IdinTransaction>()
    val deposits = mutableMapOf<String, Deposit>()
    val charges = mutableListOf<Charge>()
    val passwordTickets = mutableMapOf<String, String>()
    val idinIssuers = listOf("ABNANL2A" to "ABN AMRO", "INGBNL2A" to "ING", "RABONL2U" to "Rabobank")
    val idealIssuers = idinIssuers + ("SNSBNL2A" to "SNS")
    private val cards = listOf("VISA", "MASTERCARD")

    override fun reset() {
        players.clear(); accessTokens.clear(); oneTimeTokens.clear(); idinTransactions.clear()
        deposits.clear(); charges.clear(); passwordTickets.clear()
        val player = Player(
            "10001", "speler@example.nl", "Miljoenen-Test-1", "Sam", "de Vries", LocalDate.of(1990, 4, 12),
            "NL00TEST0123456789", cashCents = 2500, bonusCents = 500, dayLimitCents = 5000, weekLimitCents = 20000,
        )
        players[player.accountId] = player
    }

    /** Debits a purchase from the wallet of the player whose access token this is; false when the money is short. */
    @Synchronized
    fun charge(accessToken: String, cents: Long): Boolean {
        val player = accessTokens[accessToken]?.takeIf { it.expiresAt > Instant.now() }?.let { players[it.playerId] } ?: return false
        val cash = cashCents(player)
        if (cash + player.bonusCents < cents) return false
        // the balance first, then the bonus
        val bonus = (cents - cash).coerceAtLeast(0)
        player.bonusCents -= bonus
        charges += Charge(player.accountId, cents, Instant.now(), bonus)
        return true
    }

    private fun cashCents(p: Player) =
        p.cashCents + deposits.values.filter { it.playerId == p.accountId && it.paid }.sumOf { it.cents } -
            charges.filter { it.playerId == p.accountId }.sumOf { it.cents - it.bonusCents }

    /** What [p] spent today and this week, in cents. */
    private fun spent(p: Player): Pair<Long, Long> {
        val now = OffsetDateTime.now(ZoneOffset.UTC)
        val mine = charges.filter { it.playerId == p.accountId }.map { it.at.atOffset(ZoneOffset.UTC) to it.cents }
        val today = mine.filter { it.first.truncatedTo(ChronoUnit.DAYS) == now.truncatedTo(ChronoUnit.DAYS) }.sumOf { it.second }
        val week = mine.filter {
            it.first.get(IsoFields.WEEK_BASED_YEAR) == now.get(IsoFields.WEEK_BASED_YEAR) &&
                it.first.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) == now.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
        }.sumOf { it.second }
        return today to week
    }

    private fun error(status: Int, message: String) = Reply(status, mapOf("message" to message))
    private fun euros(cents: Long) = BigDecimal.valueOf(cents, 2).toPlainString()
    private fun url(req: Request, path: String) = "http://${req.header("Host")}/$BASE/$path"

    private fun bearer(req: Request) = req.header("Authorization")?.removePrefix("Bearer ")

    /** The player of the request's live access token. */
    private fun player(req: Request): Player? =
        accessTokens[bearer(req)]?.takeIf { it.expiresAt > Instant.now() }?.let { players[it.playerId] }

    /** Opens a session: a new access token; earlier tokens of the player stop working. */
    private fun session(p: Player): Reply {
        accessTokens.values.removeIf { it.playerId == p.accountId }
        val token = "at-" + UUID.randomUUID()
        val expiresAt = Instant.now().plusSeconds(TOKEN_SECONDS)
        accessTokens[token] = Token(p.accountId, expiresAt)
        return Reply(200, mapOf("accessToken" to token, "tokenExpiresAt" to expiresAt.atOffset(ZoneOffset.UTC).toString(), "playerId" to p.accountId))
    }

    private fun byCredentials(body: Map<String, Any?>): Player? =
        players.values.firstOrNull { it.username == body["encryptedUsername"] && it.password == body["encryptedPassword"] }

    override fun register(backend: Backend) {
        // Orders are paid from this wallet; their requests name the player by access token or by player id.
        TicketArea.chargeWallet = { token, cents -> token != null && charge(token, cents) }
        TicketArea.playerOf = { token -> accessTokens[token]?.playerId ?: token?.takeIf { it.isNotBlank() } }
        TicketArea.limitExceeded = { token, cents ->
            players[TicketArea.playerOf(token)]?.let { p ->
                val (today, week) = spent(p)
                when {
                    today + cents > p.dayLimitCents -> "GAMING_DAY_LIMIT_EXCEEDED"
                    week + cents > p.weekLimitCents -> "GAMING_WEEK_LIMIT_EXCEEDED"
                    else -> null
                }
            }
        }
        fun route(method: String, path: String, handler: (Request) -> Reply) =
            backend.route(method, "$BASE/$path") { req -> synchronized(this) { handler(req) } }
        fun authed(method: String, path: String, handler: (Request, Player) -> Reply) =
            route(method, path) { req -> player(req)?.let { handler(req, it) } ?: error(401, "Invalid or expired token") }

        route("POST", "mobile/login") { req ->
            val body = req.json
            val player = byCredentials(body) ?: return@route error(401, "Invalid credentials")
            val secret = body["secret"] as? String
            if (secret.isNullOrBlank()) return@route error(400, "A secret is required")
            player.secret = secret
            session(player)
        }
        route("POST", "mobile/re-login") { req ->
            val body = req.json
            val player = byCredentials(body) ?: return@route error(401, "Invalid credentials")
            if (player.secret == null || body["secret"] != player.secret) return@route error(401, "Invalid secret")
            (body["salt"] as? String)?.let { player.secret = it }
            session(player)
        }
        route("POST", "identity-provider/login") { req ->
            val claims = try {
                val payload = String(Base64.getUrlDecoder().decode((req.json["jwt"] as String).split('.')[1]))
                Backend.moshi.adapter(Map::class.java).fromJson(payload)!!
            } catch (e: Exception) {
                return@route error(400, "Malformed token")
            }
            val expired = (claims["exp"] as? Double)?.let { Instant.ofEpochSecond(it.toLong()) < Instant.now() } ?: false
            val player = players.values.firstOrNull { it.username == claims["email"] }
            if (player == null || expired) error(401, "Unknown or expired sign-in") else session(player)
        }
        authed("POST", "mobile/one-time-token") { _, p ->
            val token = "ot-" + UUID.randomUUID()
            val expiresAt = Instant.now().plusSeconds(ONE_TIME_TOKEN_SECONDS)
            oneTimeTokens[token] = Token(p.accountId, expiresAt)
            Reply(200, mapOf("token" to token, "tokenExpiresAt" to LocalDateTime.ofInstant(expiresAt, ZoneOffset.UTC).toString()))
        }

        // MFA takes an access token or an unused one-time token.
        fun mfa(method: String, handler: (Request, Player) -> Reply) = route(method, "identity-provider/mfa") { req ->
            val player = player(req) ?: oneTimeTokens.remove(bearer(req))?.takeIf { it.expiresAt > Instant.now() }?.let { players[it.playerId] }
            player?.let { handler(req, it) } ?: error(401, "Invalid or expired token")
        }
        mfa("POST") { req, p ->
            p.mfaEnabled = true
            Reply(200, mapOf("ticketUrl" to url(req, "identity-provider/mfa/enrolment/" + UUID.randomUUID())))
        }
        mfa("DELETE") { _, p ->
            p.mfaEnabled = false
            Reply(204)
        }
        route("GET", "accounts/{playerId}/mfa") { req ->
            players[req.params["playerId"]]?.let { Reply(200, mapOf("enabled" to it.mfaEnabled)) } ?: error(404, "Unknown player")
        }
        authed("PUT", "passwords") { req, p ->
            val body = req.json
            val new = body["newPassword"] as? String
            when {
                body["oldPassword"] != p.password -> error(400, "The current password is wrong")
                new == null || new.length < 12 || new == p.password -> error(400, "The new password is not allowed")
                else -> {
                    p.password = new
                    p.passwordChangedAt = OffsetDateTime.now(ZoneOffset.UTC)
                    Reply(204)
                }
            }
        }
        authed("GET", "passwords/change-link") { req, p ->
            val ticket = UUID.randomUUID().toString()
            passwordTickets[ticket] = p.accountId
            Reply(200, mapOf("url" to url(req, "passwords/change/$ticket")))
        }

        authed("GET", "accounts/me") { _, p ->
            Reply(200, mapOf(
                "accountId" to p.accountId, "nloPlayerId" to "NLO-${p.accountId}", "accountName" to p.username,
                "accountStatus" to "ACTIVE", "walletBalance" to cashCents(p), "passwordChangedDate" to p.passwordChangedAt.toString(),
                "personalDetails" to mapOf(
                    "firstName" to p.firstName, "lastName" to p.lastName, "birthDate" to p.birthDate.toString(),
                    "ageValidation" to if (p.ageValidatedAt != null) "VALIDATE_TRUE" else "NOTVALIDATED",
                    "ageValidationDate" to p.ageValidatedAt?.toString(),
                ),
                "contactDetails" to mapOf("email" to p.username),
                "paymentDetails" to mapOf("bankAccountNumber" to p.iban),
            ))
        }
        authed("GET", "accounts/me/limits") { _, p ->
            if (!p.limitsSet) return@authed Reply(200, emptyList<Any>())
            val (today, week) = spent(p)
            fun limit(value: Long, period: String, type: String) =
                mapOf("category" to "TURNOVER", "unit" to "EUROCENTS", "value" to value, "period" to period, "type" to type)
            Reply(200, listOf(mapOf(
                "limitGroupName" to "DRAW_GAMES", "playerDefined" to true,
                "limits" to listOf(
                    limit(p.dayLimitCents, "DAY", "CURRENT"), limit(p.weekLimitCents, "WEEK", "CURRENT"),
                    limit(maxOf(0, p.dayLimitCents - today), "DAY", "REMAINING"),
                    limit(maxOf(0, p.weekLimitCents - week), "WEEK", "REMAINING"),
                ),
            )))
        }

        route("GET", "idin/issuers") {
            Reply(200, mapOf("issuers" to idinIssuers.map { mapOf("value" to it.first, "description" to it.second) }))
        }
        route("POST", "idin/transactions") { req ->
            val body = req.json
            val issuer = body["issuer"] as? String
            val reference = body["reference"] as? String
            if (idinIssuers.none { it.first == issuer } || reference.isNullOrBlank() || body["returnUrl"] == null) {
                return@route error(400, "Unknown issuer or missing reference")
            }
            val trx = IdinTransaction("trx-" + UUID.randomUUID(), reference, issuer!!, "cm-" + UUID.randomUUID(), body["returnUrl"].toString())
            idinTransactions[trx.trxId] = trx
            Reply(200, mapOf(
                "redirectUrl" to url(req, "idin/bank/${trx.trxId}"), "providerReference" to trx.providerReference,
                "transactionId" to trx.trxId, "provider" to "CM",
            ))
        }
        // The bank's page: the player proves their age there, and the bank sends them back to the app's return link
        // (as the body here) with the transaction id and the entrance code (the app's reference).
        route("GET", "idin/bank/{trxId}") { req ->
            val trx = idinTransactions[req.params["trxId"]] ?: return@route error(404, "Unknown transaction")
            trx.confirmed = true
            val separator = if ('?' in trx.returnUrl) '&' else '?'
            Reply(200, "${trx.returnUrl}${separator}trxid=${trx.trxId}&ec=${trx.reference}")
        }
        route("PUT", "accounts/{playerId}/age-verification") { req ->
            val player = players[req.params["playerId"]] ?: return@route error(404, "Unknown player")
            val trx = idinTransactions[req.json["trxId"]]
            if (trx == null || trx.providerReference != req.json["providerReference"]) return@route error(400, "Unknown transaction")
            if (trx.confirmed && player.ageValidatedAt == null) player.ageValidatedAt = OffsetDateTime.now(ZoneOffset.UTC)
            Reply(200, mapOf("ageValidated" to trx.confirmed))
        }

        authed("GET", "wallet/balance") { _, p ->
            Reply(200, mapOf("balance" to euros(cashCents(p)), "bonusBalance" to euros(p.bonusCents)))
        }
        authed("POST", "wallet/deposits") { req, p ->
            val body = req.json
            val cents = (body["amount"]?.toString()?.toBigDecimalOrNull() ?: BigDecimal.ZERO).movePointRight(2).toLong()
            val issuer = body["issuer"] as? String
            if (cents <= 0 || (idealIssuers.none { it.first == issuer } && issuer !in cards)) {
                return@authed error(400, "Invalid amount or issuer")
            }
            val deposit = Deposit("dep-" + UUID.randomUUID(), p.accountId, cents, issuer!!, body["cancelUrl"] as? String)
            deposits[deposit.id] = deposit
            Reply(200, mapOf("transactionId" to deposit.id, "redirectUrl" to url(req, "wallet/deposits/${deposit.id}/pay")))
        }
        // The payment page: it takes no payment and sends the player back to the app's return link for a cancelled
        // payment (the app's link inside the provider's result address), as the body here.
        route("GET", "wallet/deposits/{id}/pay") { req ->
            val deposit = deposits[req.params["id"]] ?: return@route error(404, "Unknown deposit")
            Reply(200, deposit.cancelUrl.orEmpty().substringAfter("returnUrlSuccess="))
        }
        route("GET", "wallet/ideal-issuers") {
            Reply(200, mapOf("issuers" to idealIssuers.map { mapOf("value" to it.first, "description" to it.second) }))
        }
    }
}
