package extensions

/**
 * [value] spelled out character by character ("10001" gives "1 0 0 0 1"), so a screen reader reads an id or a
 * number digit by digit; a value of at most one character, and null, stay as they are.
 */
fun normalize(value: String?): String? =
    if (value == null || value.length <= 1) value else value.filter { !it.isWhitespace() }.toList().joinToString(" ")
