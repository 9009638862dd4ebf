/*
 * Classifies tickets by how many they bundle and converts between integer API codes and two
 * generated ProductType enums. fromInt inverts apiValue and returns null for null or unknown
 * codes. Both fromProductType overloads drop the full-versus-fractional distinction and map only
 * by bundle kind.
 */
package app.ticket

import nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models.ProductType

enum class TicketType {
    SingleTicket,
    Street,
    Boulevard,
    BoulevardGame;

    val ticketCount: Int
        get() = when(this) {
            SingleTicket -> 1
            Street -> 10
            // A shared boulevard counts the same 100 tickets as a plain one.
            Boulevard, BoulevardGame -> 100
        }

    val apiValue: Int
        get() = when (this) {
            SingleTicket -> 0
            Street -> 1
            Boulevard -> 2
            BoulevardGame -> 3
        }

    companion object {
        fun fromInt(integer: Int?): TicketType? {
            return when (integer) {
                0 -> SingleTicket
                1 -> Street
                2 -> Boulevard
                3 -> BoulevardGame
                else -> null
            }
        }

        /**
         * Each pair of full and fractional variants maps to one type, and only the shared
         * boulevards give BoulevardGame.
         */
        fun fromProductType(productType: nl.jalsatra.android.core.openapi.models.ProductType): TicketType {
            return when (productType) {
                nl.jalsatra.android.core.openapi.models.ProductType.FULL_TICKET,
                nl.jalsatra.android.core.openapi.models.ProductType.FRACTIONAL_TICKET ->
                    TicketType.SingleTicket
                nl.jalsatra.android.core.openapi.models.ProductType.STREET_OF_FULL_TICKETS,
                nl.jalsatra.android.core.openapi.models.ProductType.STREET_OF_FRACTIONAL_TICKETS ->
                    TicketType.Street
                nl.jalsatra.android.core.openapi.models.ProductType.BOULEVARD_OF_FULL_TICKETS,
                nl.jalsatra.android.core.openapi.models.ProductType.BOULEVARD_OF_FRACTIONAL_TICKETS ->
                    Boulevard
                nl.jalsatra.android.core.openapi.models.ProductType.SHARED_BOULEVARD_OF_FULL_TICKETS,
                nl.jalsatra.android.core.openapi.models.ProductType.SHARED_BOULEVARD_OF_FRACTIONAL_TICKETS ->
                    BoulevardGame
            }
        }

        /**
         * This when has no else, so the compiler requires it to cover every constant of this other
         * ProductType; none of them maps to BoulevardGame.
         */
        fun fromProductType(productType: ProductType): TicketType {
            return when (productType) {
                ProductType.FULL_TICKET,
                ProductType.FRACTIONAL_TICKET ->
                    TicketType.SingleTicket
                ProductType.STREET_OF_FULL_TICKETS,
                ProductType.STREET_OF_FRACTIONAL_TICKETS ->
                    TicketType.Street
                ProductType.BOULEVARD_OF_FULL_TICKETS,
                ProductType.BOULEVARD_OF_FRACTIONAL_TICKETS ->
                    Boulevard
            }
        }
    }
}
