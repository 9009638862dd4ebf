package nl.jalsatra.android.core.api.draw

import android.content.Context
import nl.jalsatra.android.core.openapi.subscription.models.GameType

/**
 * Kind of draw: the regular monthly draw or one of the special draws. [id] is the integer
 * `gameType` that Draw and MyProductOrder carry; an unknown or missing number gives [Unknown].
 */
enum class GameDrawType(val id: Int, private val label: String) {
    Unknown(0, "Unknown"),
    Regulier(1, "Regulier"),
    OudejaarsTrekking(2, "Oudejaarstrekking"),
    KoningsdagTrekking(3, "Koningsdagtrekking"),
    JuliTrekking(4, "Julitrekking"),
    OktoberTrekking(5, "Oktobertrekking");

    /** Label shown in the debug settings. */
    @Suppress("UNUSED_PARAMETER")
    fun getDescription(context: Context): String = label

    companion object {
        @JvmStatic
        fun fromInt(value: Int?): GameDrawType = values().firstOrNull { it.id == value } ?: Unknown

        @JvmStatic
        fun fromGameType(gameType: GameType?): GameDrawType = when (gameType) {
            GameType.STAATSLOTERIJ -> Regulier
            GameType.STAATSLOTERIJ_OJT -> OudejaarsTrekking
            GameType.STAATSLOTERIJ_KDT -> KoningsdagTrekking
            GameType.STAATSLOTERIJ_JUL -> JuliTrekking
            GameType.STAATSLOTERIJ_OKT -> OktoberTrekking
            null -> Unknown
        }
    }
}
