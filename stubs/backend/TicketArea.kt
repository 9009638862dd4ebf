/*
 * Part of the backend stand-in (see Backend.kt): product orders, retail (paper) tickets, ticket results, promotions,
 * subscriptions.
 *
 * Tickets have six-digit numbers and belong to one draw (see DrawArea) and one owner: a player (header
 * `playerToken`, resolved by [TicketArea.playerOf]) or an anonymous user (header `anonymousId`). A ticket's
 * result is its prize in its draw. Orders are paid through [TicketArea.chargeWallet]; PlayerArea, which keeps the
 * wallets, sets both hooks. A retail barcode (the 32 digits the app sends) reads: draw date yyyyMMdd, ticket number
 * (6), retailer (6), serial (12).
 */
package backend

import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.UUID
import kotlin.random.Random

object TicketArea : Area {
    /** Takes [amountCents] off the wallet of the player with [playerToken]; false when it can't pay. */
    var chargeWallet: (playerToken: String?, amountCents: Long) -> Boolean = { _, _ -> true }

    /** The turnover limit (`GAMING_DAY_LIMIT_EXCEEDED`, `GAMING_WEEK_LIMIT_EXCEEDED`) a purchase of [amountCents] by the player with [playerToken] would exceed; null for none. */
    var limitExceeded: (playerToken: String?, amountCents: Long) -> String? = { _, _ -> null }

    /** The player a token (access token or player id) stands for; null for none. */
    var playerOf: (token: String?) -> String? = { it?.takeIf(String::isNotBlank) }

    var ticketPriceCents = 250L

    class Ticket(
        val id: String, val draw: DrawArea.Draw, val number: String, var owner: String, val channel: String,
        val barcode: String? = null, val retailerId: String? = null, val order: Order? = null,
    ) {
        val prize get() = DrawArea.prize(draw, number)
    }

    class Order(val id: String, val draw: DrawArea.Draw, val owner: String, val channel: String, val price: Long, val subscriptionId: UUID? = null) {
        val barcode = draw.id.take(8) + id.filter(Char::isDigit).padStart(24, '0')
        val patterns = mutableListOf<String>()
    }

    class Promotion(val id: UUID, val name: String, val benefitType: String, val durationValue: Int, val durationUnit: String, val discountPercentage: Float?) {
        val start: LocalDate = LocalDate.now(DrawArea.zone).minusMonths(1)
        val end: LocalDate = start.plusMonths(3)
        val enabled get() = LocalDate.now(DrawArea.zone).let { !it.isBefore(start) && !it.isAfter(end) }
    }

    class Subscription(val id: UUID, val owner: String, val start: OffsetDateTime, val items: Int, val promotions: List<Promotion>, val firstDraw: DrawArea.Draw)

    val tickets = mutableListOf<Ticket>()
    val orders = mutableMapOf<String, Order>()
    val subscriptions = mutableListOf<Subscription>()
    val promotions = mutableMapOf<UUID, Promotion>()
    /** Voucher codes and how many more orders each may discount (by one ticket's price). */
    val vouchers = mutableMapOf<String, Int>()
    private val requestIds = mutableMapOf<String, String>()
    private var serial = 0
    private var random = Random(DrawArea.seed)

    override fun reset() {
        tickets.clear(); orders.clear(); subscriptions.clear(); promotions.clear(); requestIds.clear(); vouchers.clear()
        vouchers["WELKOM"] = 1
        serial = 0
        random = Random(DrawArea.seed)
        listOf(
            Promotion(UUID.nameUUIDFromBytes("half-price-month".toByteArray()), "Eerste maand halve prijs", "PERCENTAGE_DISCOUNT", 1, "MONTHS", 50f),
            Promotion(UUID.nameUUIDFromBytes("four-free-draws".toByteArray()), "Vier trekkingen gratis", "FREE_TICKET", 4, "DRAWS", null),
        ).forEach { promotions[it.id] = it }
    }

    private class Failure(val status: Int, val code: String, message: String) : Exception(message)

    /** Refuses with the API's error kind [code] and [message], what the player is told. */
    private fun fail(status: Int, code: String, message: String): Nothing = throw Failure(status, code, message)

    private fun Backend.on(method: String, path: String, handler: (Request) -> Any?) = route(method, path) { req ->
        try {
            handler(req).let { if (it is Reply) it else Reply(if (it == null) 204 else 200, it) }
        } catch (f: Failure) {
            Reply(f.status, mapOf("code" to f.code, "message" to f.message))
        }
    }

    private fun player(req: Request): String = playerOf(req.header("playerToken"))?.let { "player:$it" }
        ?: fail(401, "UNAUTHORIZED", "No player")

    private fun owner(req: Request): String = req.header("playerToken")?.let { player(req) }
        ?: req.header("anonymousId")?.takeIf { it.isNotBlank() }?.let { "anonymous:$it" }
        ?: fail(401, "UNAUTHORIZED", "No player or anonymous user")

    private fun draw(id: String?) = DrawArea.draw(id) ?: fail(404, "NOT_FOUND", "There is no draw $id")

    private fun nextId(prefix: String) = prefix + (++serial)

    fun ticketJson(t: Ticket) = mapOf("retailTicketId" to t.id, "ticketNumber" to t.number, "regularWinnings" to (t.prize?.second ?: if (t.draw.isPublished) 0L else null))

    private fun drawTickets(owner: String, draw: DrawArea.Draw) = tickets.filter { it.owner == owner && it.draw === draw }

    /** A number for [pattern] (digits, '-' for any digit) not yet sold in [draw]. */
    private fun pickNumber(draw: DrawArea.Draw, pattern: String): String {
        repeat(50) {
            val number = pattern.map { if (it == '-') '0' + random.nextInt(10) else it }.joinToString("")
            if (tickets.none { t -> t.draw === draw && t.number == number }) return number
        }
        fail(409, "BAD_REQUEST", "The number $pattern is already taken")
    }

    private fun placeOrder(owner: String, draw: DrawArea.Draw, patterns: List<String>, channel: String, subscriptionId: UUID? = null, discount: Long = 0): Order {
        val order = Order(nextId("PO-"), draw, owner, channel, patterns.size * ticketPriceCents - discount, subscriptionId)
        patterns.forEach { tickets += Ticket(nextId("T-"), draw, pickNumber(draw, it), owner, channel, order = order); order.patterns += it }
        orders[order.id] = order
        return order
    }

    /** Once a draw is closed, each subscription that plays in it gets its order of tickets for it. */
    private fun playSubscriptions(owner: String, draw: DrawArea.Draw) {
        if (draw.status == "OPEN_FOR_SALES") return
        subscriptions.filter { it.owner == owner && participates(it, draw) && orders.values.none { o -> o.subscriptionId == it.id && o.draw === draw } }
            .forEach { placeOrder(owner, draw, List(it.items) { "------" }, "SUBSCRIPTION", it.id) }
    }

    private fun participates(s: Subscription, draw: DrawArea.Draw) = !draw.time.isBefore(s.firstDraw.time)

    private fun orderTickets(o: Order) = tickets.filter { it.order === o }

    private fun orderResponse(o: Order, numbers: List<String>) = mapOf(
        "productOrderId" to o.id, "barcode" to o.barcode, "price" to o.price, "discount" to o.patterns.size * ticketPriceCents - o.price, "numberOfDraws" to 1,
        "firstDrawDate" to o.draw.time.toLocalDate().toString(),
        "tickets" to o.patterns.zip(numbers).map { (p, n) -> mapOf("selectionPattern" to p, "ticketNumbers" to listOf(n)) },
    )

    private fun orderDetails(o: Order) = orderTickets(o).let { ts ->
        mapOf(
            "productOrderId" to o.id, "barcode" to o.barcode, "firstDrawDate" to o.draw.time.toLocalDate().toString(),
            "lastDrawDate" to o.draw.time.toLocalDate().toString(), "numberOfDraws" to 1,
            "drawsRemaining" to if (o.draw.isPublished) 0 else 1, "channel" to o.channel, "cost" to o.price, "discount" to 0L,
            "subscriptionId" to o.subscriptionId?.toString(),
            "productOrderStatus" to when {
                !o.draw.isPublished -> "PLAYING"
                ts.any { it.prize != null } -> "WINNING"
                else -> "NOT_WINNING"
            },
            "products" to ts.map { mapOf("selectionPattern" to "------", "ticketNumbers" to listOf(it.number)) },
        )
    }

    private fun promotionJson(p: Promotion) = mapOf(
        "id" to p.id.toString(), "promotionName" to p.name, "promotionAlias" to p.id.mostSignificantBits.and(0xFFFF),
        "campaignName" to p.name, "targetBrand" to "MILJOENENSPEL", "targetSalesChannelIds" to emptyList<String>(),
        "targetRegistrationPartnerIds" to emptyList<String>(), "benefitType" to p.benefitType, "durationValue" to p.durationValue,
        "durationUnit" to p.durationUnit, "minimumProductCount" to 1, "requireAddOn" to false, "targetGame" to "MILJOENENSPEL",
        "targetProduct" to "FULL_TICKET", "discountPercentage" to p.discountPercentage, "campaignEnabled" to p.enabled,
        "campaignStartDate" to p.start.toString(), "campaignEndDate" to p.end.toString(),
    )

    private fun subscriptionJson(s: Subscription): Map<String, Any?> {
        val discount = s.promotions.mapNotNull { it.discountPercentage }.maxOrNull() ?: 0f
        val drawTime = s.firstDraw.time.toOffsetDateTime().toString()
        return mapOf(
            "subscriptionId" to s.id.toString(), "playerId" to s.owner.removePrefix("player:"), "status" to "ACTIVE",
            "startDateTime" to s.start.toString(),
            "allRelevantItems" to List(s.items) { i ->
                mapOf(
                    "subscriptionItemId" to UUID.nameUUIDFromBytes("${s.id}/$i".toByteArray()).toString(), "itemType" to "UNLIMITED",
                    "status" to "ACTIVE", "startDateTime" to s.start.toString(), "firstDrawId" to s.firstDraw.id,
                    "promotionItems" to s.promotions.map { mapOf("promotionId" to it.id.toString(), "promotionName" to it.name, "status" to "ACTIVE") },
                    "subscriptionItemVersions" to listOf(mapOf(
                        "startDateTime" to s.start.toString(), "pricePerDraw" to ticketPriceCents,
                        "discountedPricePerDraw" to (ticketPriceCents * (100 - discount) / 100).toLong(),
                        "firstDrawId" to s.firstDraw.id, "firstDrawDateTime" to drawTime,
                    )),
                )
            },
        )
    }

    override fun register(backend: Backend) {
        val game = "game-experience/miljoenenspel"
        backend.on("POST", "$game/product-orders/verify") { req -> checkOrder(req).let { (draw, patterns) ->
            val discount = voucherDiscount(req)
            val price = patterns.size * ticketPriceCents - discount
            limitExceeded(req.header("playerToken"), price)?.let { fail(403, "FORBIDDEN", it) }
            mapOf("price" to price, "discount" to discount, "numberOfDraws" to 1, "firstDrawDate" to draw.time.toLocalDate().toString(),
                "tickets" to patterns.map { mapOf("selectionPattern" to it) })
        } }
        backend.on("POST", "$game/product-orders") { req ->
            val owner = player(req)
            val requestId = req.header("requestId")
            requestId?.let(requestIds::get)?.let(orders::get)?.takeIf { it.owner == owner }?.let { return@on orderResponse(it, orderTickets(it).map(Ticket::number)) }
            val (draw, patterns) = checkOrder(req)
            val discount = voucherDiscount(req)
            val price = patterns.size * ticketPriceCents - discount
            limitExceeded(req.header("playerToken"), price)?.let { fail(403, "FORBIDDEN", it) }
            if (!chargeWallet(req.header("playerToken"), price)) fail(402, "FORBIDDEN", "Your balance is too low for this order")
            (req.json["voucherCode"] as? String)?.let { vouchers[it] = vouchers.getValue(it) - 1 }
            val order = placeOrder(owner, draw, patterns, req.query["channel"] ?: "MOBILE", discount = discount)
            requestId?.let { requestIds[it] = order.id }
            orderResponse(order, orderTickets(order).map(Ticket::number))
        }
        backend.on("POST", "$game/retail-tickets") { req ->
            val owner = owner(req)
            val barcode = (req.json["barcode"] as? String).orEmpty()
            if (!Regex("\\d{32}").matches(barcode)) fail(400, "BAD_REQUEST", "This is not a ticket's barcode")
            val draw = draw(barcode.take(8) + "MJS")
            val ticket = tickets.firstOrNull { it.barcode == barcode }?.also { if (it.owner != owner) fail(409, "FORBIDDEN", "This ticket is already registered") }
                ?: Ticket(nextId("RT-"), draw, barcode.substring(8, 14), owner, "TERMINAL", barcode, barcode.substring(14, 20)).also { tickets += it }
            mapOf("draw" to DrawArea.json(draw), "retailTicketsResult" to ticketJson(ticket))
        }
        backend.on("POST", "$game/retail-tickets/associate") { req ->
            val player = player(req)
            val anonymous = "anonymous:" + req.json["anonymousId"]
            tickets.filter { it.owner == anonymous }.forEach { it.owner = player }
            null
        }
        backend.on("DELETE", "$game/retail-tickets") { req ->
            val owner = owner(req)
            val id = req.json["retailTicketId"]
            if (!tickets.removeIf { it.id == id && it.owner == owner && it.barcode != null }) fail(404, "NOT_FOUND", "There is no ticket $id")
            null
        }
        backend.on("GET", "$game/retail-tickets/draw-results/{drawId}") { req ->
            val draw = draw(req.params["drawId"])
            mapOf("draw" to DrawArea.json(draw), "retailTicketResults" to drawTickets(owner(req), draw).filter { it.barcode != null }.map(::ticketJson))
        }
        backend.on("GET", "$game/my-draw-results/{drawId}") { req ->
            val owner = player(req)
            val draw = draw(req.params["drawId"])
            playSubscriptions(owner, draw)
            val (retail, online) = drawTickets(owner, draw).partition { it.barcode != null }
            val onlineWinnings = online.sumOf { it.prize?.second ?: 0L }
            mapOf(
                "draw" to DrawArea.json(draw),
                "retailTicketResults" to retail.map(::ticketJson),
                "myDrawResults" to mapOf(
                    "draw" to DrawArea.json(draw),
                    "productOrders" to online.mapNotNull { it.order }.distinct().map(::orderDetails),
                    "winningDetails" to online.filter { it.prize != null }.map {
                        mapOf("drawId" to draw.id, "ticketNumber" to it.number, "categoryId" to it.prize!!.first.toString(),
                            "amountNet" to it.prize!!.second, "productOrderId" to it.order?.id)
                    },
                    "totalWinnings" to mapOf("regularWinnings" to onlineWinnings),
                ),
                "combinedWinnings" to mapOf("regularWinnings" to onlineWinnings + retail.sumOf { it.prize?.second ?: 0L }),
            )
        }
        backend.on("GET", "subscription-mgmt-experience/marketing/promotions/{id}") { req ->
            val id = runCatching { UUID.fromString(req.params["id"]) }.getOrNull()
            promotionJson(promotions[id] ?: fail(404, "NOT_FOUND", "There is no promotion $id"))
        }
        val subscription = "subscription-mgmt-experience/miljoenenspel/subscriptions"
        backend.on("POST", subscription) { req ->
            val owner = player(req)
            @Suppress("UNCHECKED_CAST")
            val items = req.json["subscriptionItems"] as? List<Map<String, Any?>> ?: emptyList()
            if (items.isEmpty()) fail(400, "BAD_REQUEST", "A subscription needs at least one ticket")
            val promos = items.flatMap { (it["promotions"] as? List<*>).orEmpty() }.distinct().map { id ->
                promotions[runCatching { UUID.fromString(id.toString()) }.getOrNull()]?.takeIf { it.enabled }
                    ?: fail(400, "BAD_REQUEST", "There is no promotion $id")
            }
            val first = DrawArea.nextOpenDraw() ?: fail(400, "BAD_REQUEST", "No draw is open for sales")
            val s = Subscription(UUID.randomUUID(), owner, OffsetDateTime.now(DrawArea.zone), items.size, promos, first)
            subscriptions += s
            subscriptionJson(s)
        }
        backend.on("GET", "$subscription/participation") { req ->
            val owner = player(req)
            req.query["drawIds"].orEmpty().split(',').filter { it.isNotEmpty() }.map { id ->
                val draw = draw(id)
                val playing = subscriptions.any { it.owner == owner && participates(it, draw) }
                mapOf(
                    "drawId" to id, "isParticipating" to playing, "collectionDate" to draw.time.toLocalDate().toString(),
                    "paymentStatus" to if (!playing) null else if (draw.status == "OPEN_FOR_SALES") "PENDING" else "PAID",
                )
            }
        }
    }

    /** The discount of the order's voucher code (one ticket's price); none without a code. */
    private fun voucherDiscount(req: Request): Long {
        val code = req.json["voucherCode"] as? String ?: return 0
        val left = vouchers[code] ?: fail(400, "BAD_REQUEST", "The voucher $code is not valid")
        if (left <= 0) fail(400, "BAD_REQUEST", "This voucher has been used up")
        return ticketPriceCents
    }

    /** The draw and selection patterns of an order in the body, checked: a known draw open for sales and at least one ticket. */
    private fun checkOrder(req: Request): Pair<DrawArea.Draw, List<String>> {
        player(req)
        val draw = draw(req.json["firstDrawId"] as? String)
        if (draw.status != "OPEN_FOR_SALES") fail(400, "BAD_REQUEST", "The draw ${draw.id} is closed for sales")
        val patterns = (req.json["products"] as? List<*>).orEmpty().map { ((it as? Map<*, *>)?.get("selectionPattern") as? String) ?: "------" }
        if (patterns.isEmpty()) fail(400, "BAD_REQUEST", "An order needs at least one ticket")
        patterns.forEach { if (!Regex("[0-9-]{6}").matches(it)) fail(400, "BAD_REQUEST", "$it is not a ticket number") }
        return draw to patterns
    }
}
