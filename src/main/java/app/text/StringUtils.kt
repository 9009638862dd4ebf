package app.text

object StringUtils {
    /** [text] [count] times in a row; nothing for a count of 0 or less. */
    @JvmStatic
    fun repeat(count: Int, text: String): String = if (count <= 0) "" else text.repeat(count)

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
