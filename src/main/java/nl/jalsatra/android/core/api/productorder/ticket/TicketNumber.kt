/*
 * Holds a ticket number as a letter part and a number part, plus optional winnings and
 * prize-scheme details, and makes it Parcelable and sortable. The factory functions turn full or
 * partially typed strings into a fixed-width form: unknown positions become '.' and ".." marks
 * missing letters. writeToParcel and CREATOR must keep the same field order, because nullable
 * values are preceded by an int presence flag. compareTo orders base-play numbers from their last
 * digit and add-on numbers from their first digit, and uses the letters only to break ties.
 */
package nl.jalsatra.android.core.api.productorder.ticket

import android.os.Parcel
import android.os.Parcelable

import nl.jalsatra.android.core.api.productorder.my.StlWinnings


data class TicketNumber(
    var letters: String,
    val numbers: String,
    val value: String?,
    val stlWinnings: StlWinnings?,
    val addOn: Boolean = false,
    val prizeSchemeCategoryMarketingVersion: String? = null,
    val prizeSchemeCategoryDescription: String? = null,
    val isOldSpecialDraw: Boolean? = null
) : Parcelable, Comparable<TicketNumber> {
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<TicketNumber> = object : Parcelable.Creator<TicketNumber> {
            // Reads the fields in exactly the order writeToParcel writes them. A flag int of 0
            // means null, and any other value means the value follows. Letters and numbers are
            // asserted non-null, so a parcel holding null there throws.
            override fun createFromParcel(source: Parcel): TicketNumber {
                return TicketNumber(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    when (source.readInt()) {
                        0 -> null
                        else -> StlWinnings.CREATOR.createFromParcel(source)
                    },
                    source.readInt() != 0,
                    source.readString(),
                    source.readString(),
                    when (source.readInt()) {
                        0 -> null
                        else -> source.readInt() != 0
                    }
                )
            }

            override fun newArray(size: Int): Array<TicketNumber?> = arrayOfNulls(size)
        }

        /**
         * Splits on a space, so "AB 123" gives letters "AB" and numbers "123". A single part
         * becomes the numbers, with letters "..". Add-on numbers are left-padded to five
         * characters and base numbers are right-padded, so "123" becomes "..123" or "123..".
         * Longer strings are not truncated.
         */
        fun from(incompleteValue: String, addOn: Boolean): TicketNumber {
            if (incompleteValue.isEmpty()) {
                return TicketNumber("..", "...??", null, null, addOn)
            }
            val parts = incompleteValue.split(" ")
            val numbers = if (parts.size == 2) parts[1] else parts[0]
            return TicketNumber(
                letters = if (parts.size == 2) parts[0] else "..",
                numbers = if (addOn) {
                    numbers.padStart(5, '.')
                } else {
                    numbers.padEnd(5, '.')
                },
                value = null,
                stlWinnings = null,
                addOn = addOn
            )
        }

        /**
         * Only seven-character input is parsed. The first five characters become the numbers and
         * the seventh becomes a one-character letters value, while the sixth is skipped. Any other
         * length yields a placeholder whose numbers are "..??".
         */
        fun fromMjsTicket(ticketNumberString: String): TicketNumber {
            if (ticketNumberString.length != 7) {
                return TicketNumber("..", "..??", null, null, false)
            }

            val letters = ticketNumberString.substring(6..6)
            val numbers = ticketNumberString.substring(0..4)
            return TicketNumber(letters, numbers, null, null, false)
        }

        /**
         * Same as the two-argument variant, except that padOnly forces right-padding even for
         * add-ons.
         */
        fun from(incompleteValue: String, addOn: Boolean, padOnly: Boolean): TicketNumber {
            if (incompleteValue.isEmpty()) {
                return TicketNumber("..", "...??", null, null, addOn)
            }
            val parts = incompleteValue.split(" ")
            val numbers = if (parts.size == 2) parts[1] else parts[0]
            return TicketNumber(
                letters = if (parts.size == 2) parts[0] else "..",
                numbers = if (!padOnly && addOn) {
                    numbers.padStart(5, '.')
                } else {
                    numbers.padEnd(5, '.')
                },
                value = null,
                stlWinnings = null,
                addOn = addOn
            )
        }

        /**
         * An eight-character string is split by position, with no content check: indices 0–1
         * become the letters and 3–7 the numbers, so "AB 12345" gives "AB" and "12345". Other
         * lengths give the placeholder but keep the winnings and the addOn flag.
         */
        fun from(
            string: String,
            winnings: StlWinnings? = null,
            addOn: Boolean = false,
        ): TicketNumber {
            // expected format : 'AB 12345'
            return when {
                string.length == 8 -> TicketNumber(
                    letters = string.substring(0..1),
                    numbers = string.substring(3..7),
                    value = null,
                    stlWinnings = winnings,
                    addOn = addOn,
                )

                else -> TicketNumber("..", "...??", null, winnings, addOn)
            }
        }

        fun from(
            incompleteValue: String,
            addOn: Boolean,
            prizeSchemeCategoryMarketingVersion: String?,
            prizeSchemeCategoryDescription: String?,
            isOldSpecialDraw: Boolean?,
        ): TicketNumber {
            // There is no empty-input check here, so "" splits into one empty part and the numbers
            // become "....." instead of the placeholder.
            val parts = incompleteValue.split(" ")
            val numbers = if (parts.size == 2) parts[1] else parts[0]
            return TicketNumber(
                letters = if (parts.size == 2) parts[0] else "..",
                numbers = if (addOn) {
                    numbers.padStart(5, '.')
                } else {
                    numbers.padEnd(5, '.')
                },
                value = null,
                stlWinnings = null,
                addOn = addOn,
                prizeSchemeCategoryMarketingVersion = prizeSchemeCategoryMarketingVersion,
                prizeSchemeCategoryDescription = prizeSchemeCategoryDescription,
                isOldSpecialDraw = isOldSpecialDraw
            )
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The below behaviour differs, depending on the ticket is an Add-On or not.
     * (1) Base-Play: the first digit to check is the last one, so we have to reverse the string.
     * (2) Add-On: the digits are checked starting with the first one.
     */
    override fun compareTo(other: TicketNumber): Int {
        // Base-play numbers are reversed so the comparison starts at the last digit; for "12345"
        // the first character compared is '5'.
        val numbers = if (addOn) this.numbers else this.numbers.reversed()
        val otherNumbers = if (addOn) other.numbers else other.numbers.reversed()
        var me = 0
        var oth = 0
        // The loop stops when either index reaches its last position; clamping keeps the indices
        // in range. Characters compare by char code, so '.' sorts below any digit.
        while (me != (numbers.length - 1) && oth != (otherNumbers.length - 1)) {
            val number = numbers[me]
            val otherNumber = otherNumbers[oth]
            if (number != otherNumber) {
                return number.compareTo(otherNumber)
            }
            me++
            if (me > (numbers.length - 1)) {
                me = numbers.length - 1
            }
            oth++
            if (oth > (otherNumbers.length - 1)) {
                oth = otherNumbers.length - 1
            }
        }

        // One of the numbers is longer than the other, e.g. (0,0) vs (0,0,0)
        if (me != (numbers.length - 1)) {
            // i is higher in this ticket
            return 1
        } else if (oth != (otherNumbers.length - 1)) {
            // i is higher in other ticket
            return -1
        }

        // The last characters have not been compared inside the loop.
        if (numbers[me] != otherNumbers[oth]) {
            return numbers[me].compareTo(otherNumbers[oth])
        }

        // edge case; calculate only if the number is exactly the same.
        //  A ticket without letters comes last, otherwise the letters decide.
        return when {
            // This runs only when every number character matched. Equal letters give 0; otherwise
            // ".." sorts after any real letters, and the remaining cases compare
            // lexicographically.
            letters == other.letters -> 0
            letters == ".." -> 1
            other.letters == ".." -> -1
            else -> letters.compareTo(other.letters)
        }
    }

    /**
     * Each field is written in the order CREATOR reads it. The nullable StlWinnings and
     * isOldSpecialDraw get a 1/0 presence flag first, booleans are written as 1 or 0 ints, and
     * nullable strings go directly through writeString.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(letters)
        dest.writeString(numbers)
        dest.writeString(value)
        when (stlWinnings) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                // The winnings are written inline at this position, and CREATOR reads them back
                // from the same position through StlWinnings.CREATOR.
                stlWinnings.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(
            when (addOn) {
                true -> 1
                else -> 0
            }
        )
        dest.writeString(prizeSchemeCategoryMarketingVersion)
        dest.writeString(prizeSchemeCategoryDescription)
        when (isOldSpecialDraw) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                // The presence flag 1 is followed by the value itself, which is 1 for true and 0
                // for false.
                dest.writeInt(
                    when (isOldSpecialDraw) {
                        true -> 1
                        else -> 0
                    }
                )
            }
        }
    }
}
