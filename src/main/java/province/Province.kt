package province

/** The twelve provinces, as the CMS names a draw's winning province; None when it names none. */
enum class Province {
    None,
    Groningen,
    Friesland,
    Drenthe,
    Overijssel,
    Flevoland,
    Gelderland,
    Utrecht,
    NoordHolland,
    ZuidHolland,
    Zeeland,
    NoordBrabant,
    Limburg,
}
