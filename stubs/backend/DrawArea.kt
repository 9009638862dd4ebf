/*
 * Part of the backend stand-in (see Backend.kt): draws, jackpot and draw results.
 *
 * The draws fall on Saturdays at 20:00 Amsterdam time, from a year before the area's reset to three months after
 * it. A draw is open for sales until five minutes before it, closed until its result is published at 21:30, and
 * published after that. Its six-digit winning number, and whether the jackpot fell, come from a Random seeded
 * with [DrawArea.seed] and the draw's id. Prizes go by the ending digits a ticket shares with the winning number.
 * A published draw's winning province (the CMS's draw result item) comes from the same seed; a draw in [DrawArea.delayed]
 * stays closed past its publication time.
 */
package backend

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import kotlin.random.Random

object DrawArea : Area {
    val zone: ZoneId = ZoneId.of("Europe/Amsterdam")
    var seed = 2024L

    /** Prize (cents) per number of ending digits matched, best first; six is the main prize. */
    val prizes = listOf(6 to 100_000_000L, 5 to 1_000_000L, 4 to 100_000L, 3 to 10_000L, 2 to 1_000L, 1 to 250L)
    const val JACKPOT_START = 100_000_000L
    const val JACKPOT_STEP = 25_000_000L

    class Draw(val id: String, val time: ZonedDateTime) {
        val salesClose: ZonedDateTime get() = time.minusMinutes(5)
        val publishedAt: ZonedDateTime get() = time.withHour(21).withMinute(30)
        val status: String
            get() = ZonedDateTime.now(zone).let {
                when {
                    it.isBefore(salesClose) -> "OPEN_FOR_SALES"
                    it.isBefore(publishedAt) || id in delayed -> "CLOSED_FOR_SALES"
                    else -> "PUBLISHED"
                }
            }
        val isPublished: Boolean get() = status == "PUBLISHED"
        private val random get() = Random(seed xor id.hashCode().toLong())
        val winningNumber: String get() = random.let { r -> (1..6).joinToString("") { r.nextInt(10).toString() } }
        val jackpotFell: Boolean get() = random.also { r -> repeat(6) { r.nextInt(10) } }.nextInt(8) == 0
        val winningProvince: String get() = random.also { r -> repeat(7) { r.nextInt(10) } }.let { PROVINCES[it.nextInt(PROVINCES.size)] }
    }

    /** The provinces as the CMS names them. */
    val PROVINCES = listOf("Groningen", "Friesland", "Drenthe", "Overijssel", "Flevoland", "Gelderland", "Utrecht",
        "NoordHolland", "ZuidHolland", "Zeeland", "NoordBrabant", "Limburg")

    /** Ids of draws whose result is late: they stay closed for sales after 21:30. */
    val delayed = mutableSetOf<String>()

    var draws: List<Draw> = emptyList()
        private set

    override fun reset() {
        val today = LocalDate.now(zone)
        var day = today.minusYears(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY))
        val list = mutableListOf<Draw>()
        while (!day.isAfter(today.plusMonths(3))) {
            list += Draw(day.format(DateTimeFormatter.BASIC_ISO_DATE) + "MJS", ZonedDateTime.of(day, LocalTime.of(20, 0), zone))
            day = day.plusWeeks(1)
        }
        draws = list
        delayed.clear()
        draws.filter { it.isPublished }.forEach { CmsArea.winningProvinces[it.id] = it.winningProvince }
    }

    /** Adds a draw at [time] in place of the one on that day, if any (a draw held at another hour, e.g. one just held). */
    fun addDraw(time: ZonedDateTime): Draw {
        val draw = Draw(time.toLocalDate().format(DateTimeFormatter.BASIC_ISO_DATE) + "MJS", time.withZoneSameInstant(zone))
        draws = (draws.filter { it.id != draw.id } + draw).sortedBy { it.time }
        if (draw.isPublished) CmsArea.winningProvinces[draw.id] = draw.winningProvince
        return draw
    }

    fun draw(id: String?): Draw? = draws.firstOrNull { it.id == id }

    fun nextOpenDraw(): Draw? = draws.firstOrNull { it.status == "OPEN_FOR_SALES" }

    /** The jackpot a draw plays for: it starts again after a draw where it fell and grows by a step otherwise. */
    fun jackpot(draw: Draw): Long {
        var amount = JACKPOT_START
        for (d in draws) {
            if (d === draw) return amount
            amount = if (d.isPublished && d.jackpotFell) JACKPOT_START else amount + JACKPOT_STEP
        }
        return amount
    }

    /** The best prize of [number] in a published draw as (ending digits matched, cents); null before publication or for no prize. */
    fun prize(draw: Draw, number: String): Pair<Int, Long>? {
        if (!draw.isPublished) return null
        val winning = draw.winningNumber
        return prizes.firstOrNull { (digits, _) -> number.length == 6 && number.takeLast(digits) == winning.takeLast(digits) }
    }

    fun json(draw: Draw): Map<String, Any?> = mapOf(
        "drawId" to draw.id,
        "drawDateTime" to draw.time.toOffsetDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
        "drawStatus" to draw.status,
        "status" to draw.status,
    )

    private fun jackpotJson(draw: Draw) = mapOf(
        "amount" to jackpot(draw),
        "description" to "Jackpot",
        "resultStatus" to if (!draw.isPublished) null else if (draw.jackpotFell) "DROPPED" else "NOT_DROPPED",
    )

    private fun resultJson(draw: Draw): Map<String, Any?> = json(draw) + mapOf(
        "result" to if (!draw.isPublished) null else prizes.map { (digits, amount) ->
            mapOf(
                "prizeSchemeCategory" to digits.toString(),
                "prizeSchemeCategoryDescription" to "$digits eindcijfers",
                "prizeSchemeCategoryMarketingVersion" to if (digits == 6) "MAIN PRIZE" else "$digits ENDING DIGITS",
                "winPattern" to "-".repeat(6 - digits) + draw.winningNumber.takeLast(digits),
                "winningsPerTicket" to amount,
            )
        },
        "jackpotInformation" to jackpotJson(draw),
    )

    override fun register(backend: Backend) {
        val base = "game-experience/miljoenenspel"
        backend.route("GET", "$base/draws") { req ->
            val from = req.query["dateFrom"]?.let(LocalDate::parse)
            val to = req.query["dateTo"]?.let(LocalDate::parse)
            val page = req.query["page"]?.toIntOrNull() ?: 0
            val size = req.query["pageSize"]?.toIntOrNull()?.takeIf { it > 0 } ?: 10
            val selected = draws.filter { d ->
                val day = d.time.toLocalDate()
                (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))
            }.let { if (req.query["sort"] == "DESC") it.reversed() else it }
            Reply(body = mapOf(
                "draws" to selected.drop(page * size).take(size).map(::json),
                "numberOfPages" to (selected.size + size - 1) / size,
                "totalRecords" to selected.size,
            ))
        }
        backend.route("GET", "$base/draws/results") { req ->
            val ids = req.query["drawIds"].orEmpty().split(',').filter { it.isNotEmpty() }
            Reply(body = ids.mapNotNull(::draw).map(::resultJson))
        }
        backend.route("GET", "$base/jackpot") { _ ->
            val next = nextOpenDraw() ?: return@route Reply(404, mapOf("code" to "NOT_FOUND", "message" to "No draw open for sales"))
            Reply(body = mapOf("draw" to json(next) - "status", "jackpotInformation" to jackpotJson(next)))
        }
    }
}
