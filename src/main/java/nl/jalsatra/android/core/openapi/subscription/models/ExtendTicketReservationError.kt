package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

@Suppress("EnumEntryName", "SpellCheckingInspection")
public enum class ExtendTicketReservationError(
    /** @suppress */
    public val value: kotlin.String,
) {
    @Json(name = "SAME_TICKET_NUMBER")
    `SAME_TICKET_NUMBER`("SAME_TICKET_NUMBER"),
    @Json(name = "GROUP_PLAY")
    `GROUP_PLAY`("GROUP_PLAY"),
    @Json(name = "MULTIPLE_NUMBER_PER_GAME")
    `MULTIPLE_NUMBER_PER_GAME`("MULTIPLE_NUMBER_PER_GAME"),
    @Json(name = "NO_RESERVATION")
    `NO_RESERVATION`("NO_RESERVATION");

    /**
     * Override [toString()] to return the [value] instead of the enum variable name.
     */
    override fun toString(): kotlin.String = value

    /**
     * decode ignores case and takes a raw string or an entry, because toString returns value;
     * unknown input gives null. encode returns null for anything that is not an entry.
     */
    public companion object {
        /**
         * Returns the enum whose value matches [data], ignoring case. The [data] can be either a
         * raw [kotlin.String] value, the enum instance itself or null.
         *
         * @param data A raw [kotlin.String] value, an enum instance or null.
         *
         * @return Returns the matching [ExtendTicketReservationError] enum value, or null if none matches.
         */
        public fun decode(data: Any?): ExtendTicketReservationError? = when(val otherName = data?.toString()?.lowercase()) {
            null -> null
            else -> values().firstOrNull { otherName == it.toString().lowercase() }
        }

        /**
         * Convert the [data] into a valid [kotlin.String] value.
         *
         * @param data The [kotlin.String] value, an enum instance or null.
         *
         * @return A valid [kotlin.String] value or null.
         */
        public fun encode(data: Any?): kotlin.String? = (data as? ExtendTicketReservationError)?.toString()
    }
}
