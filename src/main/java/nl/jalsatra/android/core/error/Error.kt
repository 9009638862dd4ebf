package nl.jalsatra.android.core.error

/**
 * An error as the screens show it: the cause, the message to show (and its title) and a message for when that one
 * is missing. The types in app.error extend it.
 */
open class Error(
    val throwable: Throwable,
    val errorMessage: String?,
    val fallbackMessage: String? = null,
    val errorTitle: String? = null,
) : java.io.Serializable
