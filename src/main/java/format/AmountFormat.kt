package format

/**
 * This amount in euros as [Formats.formatAmount] writes it: [thousandsSeparator] groups the digits, a [compact]
 * amount drops ",00" from whole euros unless [showFractionDigits], [withSymbol] puts "€" in front.
 */
fun Number.formatAmount(
    thousandsSeparator: Boolean = false,
    compact: Boolean = true,
    withSymbol: Boolean = true,
    showFractionDigits: Boolean = !compact,
): String = Formats.formatAmount(this, !showFractionDigits, thousandsSeparator, withSymbol)
