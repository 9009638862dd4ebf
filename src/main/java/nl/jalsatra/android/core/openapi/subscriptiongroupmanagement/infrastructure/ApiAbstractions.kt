package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.infrastructure

typealias MultiValueMap = MutableMap<String, List<String>>

/**
 * The separator between the values of one parameter for an OpenAPI collection format.
 */
fun collectionDelimiter(collectionFormat: String): String = when (collectionFormat) {
    "csv" -> ","
    "tsv" -> "\t"
    "pipe" -> "|"
    "space" -> " "
    else -> ""
}

val defaultMultiValueConverter: (item: Any?) -> String = { item -> "$item" }

/**
 * The values of a query parameter: one value per item for "multi", else the items joined by the
 * format's delimiter.
 */
fun <T : Any?> toMultiValue(items: Array<T>, collectionFormat: String, map: (item: T) -> String = defaultMultiValueConverter): List<String> =
    toMultiValue(items.asIterable(), collectionFormat, map)

fun <T : Any?> toMultiValue(items: Iterable<T>, collectionFormat: String, map: (item: T) -> String = defaultMultiValueConverter): List<String> =
    when (collectionFormat) {
        "multi" -> items.map(map)
        else -> listOf(items.joinToString(separator = collectionDelimiter(collectionFormat), transform = map))
    }
