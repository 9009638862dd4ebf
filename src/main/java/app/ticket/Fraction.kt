/*
 * Maps ticket fractions between JSON names, integer API codes and divisors; fromInt inverts
 * apiValue and gives null for null or unknown codes.
 */
package app.ticket

import com.squareup.moshi.Json

enum class Fraction {
    @Json(name = "1/5")
    OneFifth,

    @Json(name = "Half")
    Half,

    @Json(name = "Heel")
    Whole;

    /**
     * Share of a whole ticket, so OneFifth divides by 5.
     */
    val divisor: Int
        get() = when (this) {
            Whole -> 1
            Half -> 2
            OneFifth -> 5
        }

    val apiValue: Int
        get() = when (this) {
            Whole -> 0
            Half -> 1
            OneFifth -> 2
        }

    companion object {
        fun fromInt(integer: Int?): Fraction? {
            return when (integer) {
                0 -> Whole
                1 -> Half
                2 -> OneFifth
                else -> null
            }
        }
    }
}
